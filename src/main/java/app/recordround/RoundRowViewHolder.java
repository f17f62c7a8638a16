/*
 * RecyclerView row holder that keeps the RecyclerListBinding whose root view it wraps, so binders
 * can reach the row's views.
 */
package app.recordround;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerListBinding;

public final class RoundRowViewHolder extends RecyclerView.ViewHolder {
   public final RecyclerListBinding binding;

   public RoundRowViewHolder(RecyclerListBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
