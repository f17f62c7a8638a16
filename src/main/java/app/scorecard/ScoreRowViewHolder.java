/*
 * Holds one scorecard row with nine value columns. It keeps the ScoreCardBinding and gathers the
 * nine value text views, icons and container layouts into three arrays indexed the same way, so
 * column i (0 to 8) is valueViews[i], valueIcons[i] and valueLayouts[i]. The hole and total labels
 * come lazily through ViewLookup. Every binding field is null-checked while the arrays are built,
 * so a layout missing any of them fails in the constructor rather than later.
 */
package app.scorecard;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.clubs.LazyUtils;
import app.scorecard.ScoreCardBinding;
import kotlin.Lazy;

/** ViewHolder for each row in the scorecard. */
public final class ScoreRowViewHolder extends RecyclerView.ViewHolder {

    /**
     * Its rootView is the holder's itemView, and ViewLookup reads the two label views from it.
     */
    public final ScoreCardBinding binding;

    /**
     * Wraps ViewLookup(this, 0), which returns binding.tvHoleLabel.
     */
    public final Lazy tvHoleLabel;
    /**
     * Wraps ViewLookup(this, 1), which returns binding.tvTotalLabel.
     */
    public final Lazy tvTotalLabel;

    /**
     * Always nine entries, from tvValue1 at index 0 to tvValue9 at index 8; array order is column
     * order.
     */
    public final TextView[] valueViews;
    /**
     * Same indexing as valueViews, from ivValue1 at index 0 to ivValue9 at index 8.
     */
    public final ImageView[] valueIcons;
    /**
     * Same indexing again, from rlValue1 at index 0 to rlValue9 at index 8.
     */
    public final RelativeLayout[] valueLayouts;

    /**
     * Becomes true only at the end of the constructor, after all three arrays exist.
     */
    public boolean initialized;

    /**
     * binding must be non-null, because its rootView is read in the super call.
     */
    public ScoreRowViewHolder(final ScoreCardBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        // ViewLookup keeps this holder and reads binding only when invoked; binding is already
        // assigned on the line above.
        this.tvHoleLabel = LazyUtils.lazy(new ViewLookup(this, 0));
        this.tvTotalLabel = LazyUtils.lazy(new ViewLookup(this, 1));
        // Each field is checked before it goes into an array, so a null view throws here with its
        // name, for example "binding.tvValue4".
        AppCompatTextView tvValue1 = binding.tvValue1;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvValue1, "binding.tvValue1");
        AppCompatTextView value1 = tvValue1;
        AppCompatTextView tvValue2 = binding.tvValue2;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvValue2, "binding.tvValue2");
        AppCompatTextView value2 = tvValue2;
        AppCompatTextView tvValue3 = binding.tvValue3;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvValue3, "binding.tvValue3");
        AppCompatTextView value3 = tvValue3;
        AppCompatTextView tvValue4 = binding.tvValue4;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvValue4, "binding.tvValue4");
        AppCompatTextView tvValue5 = binding.tvValue5;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvValue5, "binding.tvValue5");
        AppCompatTextView tvValue6 = binding.tvValue6;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvValue6, "binding.tvValue6");
        AppCompatTextView tvValue7 = binding.tvValue7;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvValue7, "binding.tvValue7");
        AppCompatTextView tvValue8 = binding.tvValue8;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvValue8, "binding.tvValue8");
        AppCompatTextView tvValue9 = binding.tvValue9;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvValue9, "binding.tvValue9");
        this.valueViews = new TextView[]{
                value1,
                value2,
                value3,
                tvValue4,
                tvValue5,
                tvValue6,
                tvValue7,
                tvValue8,
                tvValue9
        };

        // The icons follow the same one-to-nine order as the text views, so an index picks the
        // same column in both arrays.
        AppCompatImageView ivValue1 = binding.ivValue1;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivValue1, "binding.ivValue1");
        AppCompatImageView icon1 = ivValue1;
        AppCompatImageView ivValue2 = binding.ivValue2;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivValue2, "binding.ivValue2");
        AppCompatImageView icon2 = ivValue2;
        AppCompatImageView ivValue3 = binding.ivValue3;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivValue3, "binding.ivValue3");
        AppCompatImageView icon3 = ivValue3;
        AppCompatImageView ivValue4 = binding.ivValue4;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivValue4, "binding.ivValue4");
        AppCompatImageView ivValue5 = binding.ivValue5;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivValue5, "binding.ivValue5");
        AppCompatImageView ivValue6 = binding.ivValue6;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivValue6, "binding.ivValue6");
        AppCompatImageView ivValue7 = binding.ivValue7;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivValue7, "binding.ivValue7");
        AppCompatImageView ivValue8 = binding.ivValue8;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivValue8, "binding.ivValue8");
        AppCompatImageView ivValue9 = binding.ivValue9;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivValue9, "binding.ivValue9");
        this.valueIcons = new ImageView[]{
                icon1,
                icon2,
                icon3,
                ivValue4,
                ivValue5,
                ivValue6,
                ivValue7,
                ivValue8,
                ivValue9
        };

        // The layouts use that one-to-nine order too, which keeps all three arrays aligned by
        // column.
        RelativeLayout layout1 = binding.rlValue1;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout1, "binding.rlValue1");
        RelativeLayout rlValue1 = layout1;
        RelativeLayout layout2 = binding.rlValue2;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout2, "binding.rlValue2");
        RelativeLayout rlValue2 = layout2;
        RelativeLayout layout3 = binding.rlValue3;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout3, "binding.rlValue3");
        RelativeLayout rlValue3 = layout3;
        RelativeLayout rlValue4 = binding.rlValue4;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rlValue4, "binding.rlValue4");
        RelativeLayout rlValue5 = binding.rlValue5;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rlValue5, "binding.rlValue5");
        RelativeLayout rlValue6 = binding.rlValue6;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rlValue6, "binding.rlValue6");
        RelativeLayout rlValue7 = binding.rlValue7;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rlValue7, "binding.rlValue7");
        RelativeLayout rlValue8 = binding.rlValue8;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rlValue8, "binding.rlValue8");
        RelativeLayout rlValue9 = binding.rlValue9;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rlValue9, "binding.rlValue9");
        this.valueLayouts = new RelativeLayout[]{
                rlValue1,
                rlValue2,
                rlValue3,
                rlValue4,
                rlValue5,
                rlValue6,
                rlValue7,
                rlValue8,
                rlValue9
        };
        // Set last, so it is only true once all three arrays are fully built.
        initialized = true;
    }
}
