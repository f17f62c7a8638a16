// Stand-in for MPAndroidChart (not served on Maven Central): a bar chart. Each entry is drawn as a
// bar from 0 to its value in its colour, with its value label above it; the selected bar is
// covered in the highlight colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * drawData, drawValues and drawHighlight each map a BarEntry to a rectangle one bar width wide
 * around its x, running from 0 to its y times the y phase, through the base class's pixel mapping.
 * Only the first ceil(count × phaseX) entries of each set are drawn, so a set of 5 at phase 0.5
 * shows 3 bars.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Widens the x range by half a bar on each side so the outer bars show whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mFitBars) {
            mXAxis.calculate(mData.getXMin() - mData.getBarWidth() / 2f, mData.getXMax() + mData.getBarWidth() / 2f);
        }
    }

    private float barLeft(BarEntry e) {
        return toPixelX(e.getX() - mData.getBarWidth() / 2f);
    }

    private float barRight(BarEntry e) {
        return toPixelX(e.getX() + mData.getBarWidth() / 2f);
    }

    private float barTop(BarEntry e) {
        return toPixelY(Math.max(e.getY(), 0f) * mPhaseY);
    }

    private float barBottom(BarEntry e) {
        return toPixelY(Math.min(e.getY(), 0f) * mPhaseY);
    }

    @Override
    protected void drawData(Canvas canvas) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.getDataSets()) {
            List<BarEntry> values = set.getValues();
            int count = (int) Math.ceil(values.size() * mPhaseX);
            for (int i = 0; i < count; i++) {
                BarEntry e = values.get(i);
                if (mDrawBarShadow) {
                    // The shadow is always this grey in this stub; MPAndroidChart uses the data
                    // set's bar shadow colour, which only defaults to this grey.
                    mRenderPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(barLeft(e), mContent.top, barRight(e), mContent.bottom, mRenderPaint);
                }
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(barLeft(e), barTop(e), barRight(e), barBottom(e), mRenderPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float offset = Utils.convertDpToPixel(4.5f);
        for (BarDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            List<BarEntry> values = set.getValues();
            int count = (int) Math.ceil(values.size() * mPhaseX);
            for (int i = 0; i < count; i++) {
                BarEntry e = values.get(i);
                float top = toPixelY(e.getY() * mPhaseY);
                float x = toPixelX(e.getX());
                // A bar whose top lies outside the plot area gets no label.
                if (top < mContent.top - 0.5f || top > mContent.bottom + 0.5f || x < mContent.left || x > mContent.right) {
                    continue;
                }
                boolean positive = e.getY() >= 0;
                float y;
                if (mDrawValueAboveBar) {
                    y = positive ? top - offset : top + offset + set.getValueTextSize();
                } else {
                    y = positive ? top + offset + set.getValueTextSize() : top - offset;
                }
                drawValue(canvas, set, set.getValueFormatter().getFormattedValue(e.getY()), x, y, i);
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas) {
        if (mHighlight == null) {
            return;
        }
        BarDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null || !set.isHighlightEnabled()) {
            return;
        }
        for (BarEntry e : set.getValues()) {
            if (e.getX() == mHighlight.getX()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getHighLightColor());
                mRenderPaint.setAlpha(set.getHighLightAlpha());
                canvas.drawRect(barLeft(e), barTop(e), barRight(e), barBottom(e), mRenderPaint);
                mRenderPaint.setAlpha(255);
                return;
            }
        }
    }
}
