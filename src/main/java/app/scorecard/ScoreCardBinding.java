/*
 * Holds the views of one score-card row as plain final references. The constructor fills them once
 * and they never change. Slot i of the row is the triple ivValuei, rlValuei and tvValuei, so code
 * that fills value i should touch the three fields with the same number. Two names point at shared
 * views: tvHoleLabel is tvRowLabel and tvTotalLabel is rowLayout, so writing through either name
 * changes the same view.
 */
package app.scorecard;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Views of one score-card row (list_item_individual_round_score), stored as ScoreAdapter passes
 * them: the root, the nine value slots (icon, layout and text of value i), the row's label and the
 * row layout (the root again). ViewLookup reads the label as tvHoleLabel and the row layout as
 * tvTotalLabel.
 */
public final class ScoreCardBinding {
    /**
     * The root is passed in by the caller; the class itself does no inflation and no view lookup.
     */
    public final LinearLayout rootView;
    public final LinearLayout rowLayout;
    public final AppCompatTextView tvRowLabel;
    /** The row's label (tvRowLabel). */
    public final AppCompatTextView tvHoleLabel;
    /** The row layout (rowLayout). */
    public final LinearLayout tvTotalLabel;
    public final AppCompatImageView ivValue1;
    public final AppCompatImageView ivValue2;
    public final AppCompatImageView ivValue3;
    public final AppCompatImageView ivValue4;
    public final AppCompatImageView ivValue5;
    public final AppCompatImageView ivValue6;
    public final AppCompatImageView ivValue7;
    public final AppCompatImageView ivValue8;
    public final AppCompatImageView ivValue9;
    public final RelativeLayout rlValue1;
    public final RelativeLayout rlValue2;
    public final RelativeLayout rlValue3;
    public final RelativeLayout rlValue4;
    public final RelativeLayout rlValue5;
    public final RelativeLayout rlValue6;
    public final RelativeLayout rlValue7;
    public final RelativeLayout rlValue8;
    public final RelativeLayout rlValue9;
    public final AppCompatTextView tvValue1;
    public final AppCompatTextView tvValue2;
    public final AppCompatTextView tvValue3;
    public final AppCompatTextView tvValue4;
    public final AppCompatTextView tvValue5;
    public final AppCompatTextView tvValue6;
    public final AppCompatTextView tvValue7;
    public final AppCompatTextView tvValue8;
    public final AppCompatTextView tvValue9;

    /**
     * The parameters are positional and many share a type, so a caller that swaps two of them (for
     * example tvValue3 and tvValue4) still compiles and fills the wrong slot. The order is root,
     * nine icons, rowLayout, nine layouts, tvRowLabel, nine texts, which differs from the field
     * order.
     */
    public ScoreCardBinding(LinearLayout rootView, AppCompatImageView ivValue1, AppCompatImageView ivValue2, AppCompatImageView ivValue3, AppCompatImageView ivValue4, AppCompatImageView ivValue5, AppCompatImageView ivValue6, AppCompatImageView ivValue7, AppCompatImageView ivValue8, AppCompatImageView ivValue9, LinearLayout rowLayout, RelativeLayout rlValue1, RelativeLayout rlValue2, RelativeLayout rlValue3, RelativeLayout rlValue4, RelativeLayout rlValue5, RelativeLayout rlValue6, RelativeLayout rlValue7, RelativeLayout rlValue8, RelativeLayout rlValue9,
            AppCompatTextView tvRowLabel, AppCompatTextView tvValue1, AppCompatTextView tvValue2, AppCompatTextView tvValue3, AppCompatTextView tvValue4, AppCompatTextView tvValue5, AppCompatTextView tvValue6, AppCompatTextView tvValue7, AppCompatTextView tvValue8, AppCompatTextView tvValue9) {
        this.rootView = rootView;
        this.rowLayout = rowLayout;
        this.tvRowLabel = tvRowLabel;
        // These take the same arguments as the two lines above, so the aliases can never point at
        // other views than tvRowLabel and rowLayout.
        this.tvHoleLabel = tvRowLabel;
        this.tvTotalLabel = rowLayout;
        this.ivValue1 = ivValue1;
        this.ivValue2 = ivValue2;
        this.ivValue3 = ivValue3;
        this.ivValue4 = ivValue4;
        this.ivValue5 = ivValue5;
        this.ivValue6 = ivValue6;
        this.ivValue7 = ivValue7;
        this.ivValue8 = ivValue8;
        this.ivValue9 = ivValue9;
        this.rlValue1 = rlValue1;
        this.rlValue2 = rlValue2;
        this.rlValue3 = rlValue3;
        this.rlValue4 = rlValue4;
        this.rlValue5 = rlValue5;
        this.rlValue6 = rlValue6;
        this.rlValue7 = rlValue7;
        this.rlValue8 = rlValue8;
        this.rlValue9 = rlValue9;
        // Slot 9 is the last one, so through this binding a row holds at most nine values.
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.tvValue6 = tvValue6;
        this.tvValue7 = tvValue7;
        this.tvValue8 = tvValue8;
        this.tvValue9 = tvValue9;
    }
}
