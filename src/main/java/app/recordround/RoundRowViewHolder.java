package app.recordround;

import androidx.recyclerview.widget.j1_2;

import app.ui.binding.RecyclerListBinding;

/**
 * Holder that only keeps the row binding; its root becomes the item view.
 */
public final class RoundRowViewHolder extends j1_2 {
   public final RecyclerListBinding binding;

   public RoundRowViewHolder(RecyclerListBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
