/*
 * Holds one merged-holes row: it keeps the binding, and resolves the title and score text views
 * lazily through TextViewProvider kinds 0 and 1 on first access.
 */
package app.recordround;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import binding.RecordRoundMergedHolesItemBinding;
import app.clubs.LazyUtils;

public final class ScoreHeaderViewHolder extends RecyclerView.ViewHolder {
   public final kotlin.Lazy scoreLazy;
   public final RecordRoundMergedHolesItemBinding binding;
   public final kotlin.Lazy titleLazy;

   public ScoreHeaderViewHolder(RecordRoundMergedHolesItemBinding binding) {
      super((LinearLayout) binding.rootView);
      this.binding = binding;
      this.titleLazy = LazyUtils.lazy(new TextViewProvider(this, 0));
      this.scoreLazy = LazyUtils.lazy(new TextViewProvider(this, 1));
   }

   /** The row as MultiTypeAdapter builds it: a holder of (root, hole label, value). */
   public ScoreHeaderViewHolder(app.ui.binding.ReflectiveCallHolder row) {
      this(RecordRoundMergedHolesItemBinding.of(row));
   }

   /**
    * Returns the lazy score view, which TextViewProvider creates on the first call only.
    */
   public final AppCompatTextView getValueView() {
      return (AppCompatTextView) this.scoreLazy.getValue();
   }
}
