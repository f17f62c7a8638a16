/*
 * Displays one row of round values: a label, a sub-label, a formatted value, an optional
 * pill-shaped ticker and a divider. The constructor checks five children in order, throws with the
 * first missing ID, and builds Lazy getters for them and for the root container. bindRound fills
 * the texts and sets the colours from tickerValue. The E symbol string turns the value and the
 * pill gray, an integer picks the pill and text colours by its sign, and an empty string hides the
 * ticker. setupListeners makes the whole container clickable, and hideDividerLine removes the
 * divider from the layout.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.t2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.f_2;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.selrenix.precisionpro.R;

import app.auth.ActionLambda;
import app.ui.ViewFinder;
import com.selrenix.precisionpro.views.RoundValueRowListener;
import obrarix.RoundValueRowLookup;
import kotlin.Lazy;
import app.clubs.LazyUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;

public final class RoundValueRow extends FrameLayout {

    public final t2_2 binding;
    public final Lazy clContainerRound;

    public final Lazy tvRoundLabel;
    public final Lazy tvRoundSubLabel;
    public final Lazy tvRoundValue;
    public final Lazy tvTickerValue;
    public final Lazy viewDividerLine;

    public RoundValueRow(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_round_score_row, this, false);
        this.addView(inflate);
        // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout
        // throws ClassCastException before the missing-ID check can run.
        ConstraintLayout root = (ConstraintLayout) inflate;
        int missingId = R.id.tvRoundLabel;
        AppCompatTextView roundLabelText = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvRoundLabel);
        if (roundLabelText != null) {
            missingId = R.id.tvRoundSubLabel;
            AppCompatTextView roundSubLabelText = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvRoundSubLabel);
            if (roundSubLabelText != null) {
                missingId = R.id.tvRoundValue;
                AppCompatTextView roundValueText = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvRoundValue);
                if (roundValueText != null) {
                    missingId = R.id.tvTickerValue;
                    AppCompatTextView tickerValueText = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvTickerValue);
                    if (tickerValueText != null) {
                        missingId = R.id.viewDividerLine;
                        View dividerLine = ViewFinder.findChildViewById(inflate, R.id.viewDividerLine);
                        if (dividerLine != null) {
                            this.binding = new t2_2(root, root, roundLabelText, roundSubLabelText, roundValueText, tickerValueText, dividerLine, 13);
                            this.clContainerRound = LazyUtils.lazy(new RoundValueRowLookup(this, 0));
                            this.tvRoundLabel = LazyUtils.lazy(new RoundValueRowLookup(this, 1));
                            this.tvRoundSubLabel = LazyUtils.lazy(new RoundValueRowLookup(this, 2));
                            this.tvRoundValue = LazyUtils.lazy(new RoundValueRowLookup(this, 3));
                            this.tvTickerValue = LazyUtils.lazy(new RoundValueRowLookup(this, 4));
                            this.viewDividerLine = LazyUtils.lazy(new RoundValueRowLookup(this, 5));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private ConstraintLayout getClContainerRound() {
        return (ConstraintLayout) this.clContainerRound.getValue();
    }

    private AppCompatTextView getTvRoundLabel() {
        return (AppCompatTextView) this.tvRoundLabel.getValue();
    }

    private AppCompatTextView getTvRoundSubLabel() {
        return (AppCompatTextView) this.tvRoundSubLabel.getValue();
    }

    private AppCompatTextView getTvRoundValue() {
        return (AppCompatTextView) this.tvRoundValue.getValue();
    }

    private AppCompatTextView getTvTickerValue() {
        return (AppCompatTextView) this.tvTickerValue.getValue();
    }

    private View getViewDividerLine() {
        return (View) this.viewDividerLine.getValue();
    }

    public final void hideDividerLine() {
        // 8 is View.GONE, so unlike INVISIBLE the divider stops taking space; nothing in this
        // class makes it visible again.
        this.getViewDividerLine().setVisibility(8);
    }

    /**
     * Only subLabelValue and tickerValue are checked for null and fail at once if null. roundLabel
     * is passed to setText as it is, and roundValue goes through LazyUtils.formatValue.
     * tickerValue decides the value colour, whether the ticker shows, and the ticker's fill and
     * text colours.
     */
    public final void bindRound(String roundLabel, String subLabelValue, String roundValue, String tickerValue) {
        Intrinsics.checkNotNullParameter(subLabelValue, "subLabelValue");
        Intrinsics.checkNotNullParameter(tickerValue, "tickerValue");
        this.getTvRoundLabel().setText((CharSequence) roundLabel);
        this.getTvRoundSubLabel().setText((CharSequence) subLabelValue);
        this.getTvRoundValue().setText((CharSequence) LazyUtils.formatValue(roundValue));
        // The value text turns lightest gray only when tickerValue equals the E symbol string; any
        // other ticker, including an empty one, gives black text.
        if (Intrinsics.areEqual(tickerValue, this.getContext().getString(R.string._symbol_e))) {
            TextView tvRoundValue = this.getTvRoundValue();
            Intrinsics.checkNotNullExpressionValue(tvRoundValue, "tvRoundValue");
            tvRoundValue.setTextColor(this.getContext().getColor(R.color.colorLightestGray));
        } else {
            TextView tvRoundValue = this.getTvRoundValue();
            Intrinsics.checkNotNullExpressionValue(tvRoundValue, "tvRoundValue");
            tvRoundValue.setTextColor(this.getContext().getColor(R.color.colorBlackText));
        }
        // An empty ticker is made INVISIBLE and keeps its space; any other string shows the ticker
        // and builds a new background for it.
        if (!Intrinsics.areEqual(tickerValue, "")) {
            this.getTvTickerValue().setVisibility(0);
            this.getTvTickerValue().setText((CharSequence) tickerValue);
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            View tvTickerValue = this.getTvTickerValue();
            Intrinsics.checkNotNullExpressionValue(tvTickerValue, "tvTickerValue");

            // The "E" ticker keeps the lightest gray background
            int color3 = R.color.colorLightestGray;
            if (!Intrinsics.areEqual(tickerValue, getContext().getString(R.string._symbol_e))) {
                // Any ticker other than the E symbol must be an integer string; Integer.parseInt
                // throws NumberFormatException for anything else. Example: "3" gives an orange
                // fill, "-2" gives mineral green, and "0" gives light gray.
                Integer value = Integer.parseInt(tickerValue);
                if (value == null) {
                    color3 = R.color.transparent;
                } else if (value > 0) {
                    color3 = R.color.colorOrange;
                } else if (value < 0) {
                    color3 = R.color.color_mineral_green;
                } else {
                    color3 = R.color.colorLightGray;
                }
            }
            // The radius_infinite dimension is applied to all four corners, which turns the ticker
            // background into a pill.
            float dimension = context.getResources().getDimension(R.dimen.radius_infinite);
            ShapeAppearanceModel baseModel = new ShapeAppearanceModel();
            ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(baseModel);
            builder.setAllCornerSizes(dimension);
            ShapeAppearanceModel shapeAppearanceModel = builder.build();
            // A new drawable is built on every bind, so a row that is bound again does not keep
            // the previous ticker's fill.
            MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
            if (color3 != 0) {
                materialShapeDrawable.setFillColor(context.getColorStateList(color3));
            }
            tvTickerValue.setBackground(materialShapeDrawable);
            TextView tvTickerValue2 = this.getTvTickerValue();
            Intrinsics.checkNotNullExpressionValue(tvTickerValue2, "tvTickerValue");
            Context context1 = this.getContext();
            // The text colour follows the same sign split: white on orange or green, black on the
            // light-gray zero pill, and white for the E symbol. Example: "-2" gives white text and
            // "0" gives black text.
            int color4 = R.color.colorWhite;

            if (!Intrinsics.areEqual(tickerValue, getContext().getString(R.string._symbol_e))) {
                Integer value = Integer.parseInt(tickerValue);
                if (value != null) {
                    if (value <= 0) {
                        if (value < 0) {
                            color4 = R.color.colorWhite;
                        } else {
                            color4 = R.color.colorBlackText;
                        }
                    } else {
                        color4 = R.color.colorWhite;
                    }
                } else {
                    color4 = R.color.transparent;
                }
            }

            tvTickerValue2.setTextColor(context1.getColor(color4));
        } else {
            this.getTvTickerValue().setVisibility(4);
        }
    }

    /**
     * A click anywhere on the root container reaches the given listener through an ActionLambda
     * that wraps it.
     */
    public final void setupListeners(RoundValueRowListener roundValueRowListener) {
        Intrinsics.checkNotNullParameter(roundValueRowListener, "roundValueRowListener");
        ConstraintLayout clContainerRound = this.getClContainerRound();
        Intrinsics.checkNotNullExpressionValue(clContainerRound, "clContainerRound");

        f_2.c0((View) clContainerRound, new ActionLambda(23, roundValueRowListener));
    }

}
