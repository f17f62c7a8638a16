package app.recordround;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.j1_2;

import binding.RecordRoundMergedHolesItemBinding;
import app.clubs.LazyUtils;

/**
 * Holder for a merged-holes row. The title and score views are looked up lazily on first access,
 * not in the constructor.
 */
public final class ScoreHeaderViewHolder extends j1_2 {
   public final fc.g_2 scoreLazy;
   public final RecordRoundMergedHolesItemBinding binding;
   public final fc.g_2 titleLazy;

   public ScoreHeaderViewHolder(RecordRoundMergedHolesItemBinding binding) {
      super((LinearLayout) binding.rootView);
      this.binding = binding;
      this.titleLazy = LazyUtils.lazy(new TextViewProvider(this, 0));
      this.scoreLazy = LazyUtils.lazy(new TextViewProvider(this, 1));
   }

   /**
    * Returns the view supplied by TextViewProvider kind 1.
    */
   public final AppCompatTextView getValueView() {
      return (AppCompatTextView) this.scoreLazy.getValue();
   }
}
