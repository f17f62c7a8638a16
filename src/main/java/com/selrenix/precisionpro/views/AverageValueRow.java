/*
 * Custom FrameLayout showing one labelled value row: the constructor inflates a layout with a
 * label, a value and a divider line, throwing NullPointerException naming the first missing child,
 * and setRowData fills in the label, the formatted value and the value's colour.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;

import app.actionmode.MultiHolder;

import app.ui.ViewFinder;

import app.clubs.LazyUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AverageValueRow extends FrameLayout {
    public static final int defaultFlags = 0;
    public final MultiHolder binding;

    public AverageValueRow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_average_row, this, false);
        addView(inflate);
        // i tracks the id being looked up so the exception below names the first child that is
        // missing.
        int i = R.id.tvLabel;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(inflate, R.id.tvLabel);
        if (appCompatTextView != null) {
            i = R.id.tvValue;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildView(inflate, R.id.tvValue);
            if (appCompatTextView2 != null) {
                i = R.id.viewDividerLine;
                View dividerLine = ViewFinder.findChildView(inflate, R.id.viewDividerLine);
                if (dividerLine != null) {
                    this.binding = new MultiHolder((LinearLayout) inflate, appCompatTextView, appCompatTextView2, dividerLine, 27, 0);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * colorRes must be a colour resource id, since it is resolved through Context.getColor, which
     * throws Resources.NotFoundException for an unknown id; only the value text is recoloured, the
     * label keeps its layout colour.
     */
    public final void setRowData(int colorRes, String label, String value) {
        MultiHolder multiHolder = this.binding;
        AppCompatTextView appCompatTextView = (AppCompatTextView) multiHolder.second;
        appCompatTextView.setText(label);
        ((AppCompatTextView) multiHolder.third).setText(LazyUtils.formatValue(value));
        TextView valueView = (AppCompatTextView) multiHolder.third;
        Intrinsics.checkNotNullExpressionValue(valueView, "binding.tvValue");
        valueView.setTextColor(getContext().getColor(colorRes));
    }
}
