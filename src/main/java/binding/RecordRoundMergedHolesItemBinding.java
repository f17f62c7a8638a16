package binding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Views of a merged-holes row of the record-round score list (layout row_score_rv): the row root,
 * the hole label (tvHoleNo) and its value (tvValue).
 */
public final class RecordRoundMergedHolesItemBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public RecordRoundMergedHolesItemBinding(LinearLayout rootView, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /** The same row as the adapter hands it over: a holder of (root, hole label, value). */
    public static RecordRoundMergedHolesItemBinding of(app.ui.binding.ReflectiveCallHolder holder) {
        return new RecordRoundMergedHolesItemBinding((LinearLayout) holder.primary, (AppCompatTextView) holder.secondary, (AppCompatTextView) holder.tertiary);
    }
}
