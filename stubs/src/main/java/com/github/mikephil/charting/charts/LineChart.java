// Stand-in for MPAndroidChart (not served on Maven Central): a line chart. The entries of each
// data set are joined by line segments (each in the colour of its starting point), with a circle
// on every point and its value label above it; the selected point gets cross-hair lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Unlike the library's line chart, which also draws each entry's icon next to its value when icons
 * are enabled on the data set, this stub draws value labels only and never draws entry icons.
 */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int visibleCount(List<Entry> values) {
        return (int) Math.ceil(values.size() * mPhaseX);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            int count = visibleCount(values);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            for (int i = 0; i + 1 < count; i++) {
                Entry a = values.get(i);
                Entry b = values.get(i + 1);
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawLine(toPixelX(a.getX()), toPixelY(a.getY() * mPhaseY),
                        toPixelX(b.getX()), toPixelY(b.getY() * mPhaseY), mRenderPaint);
            }
            if (!set.isDrawCirclesEnabled()) {
                continue;
            }
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                Entry e = values.get(i);
                float x = toPixelX(e.getX());
                float y = toPixelY(e.getY() * mPhaseY);
                mRenderPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mRenderPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, set.getCircleHoleRadius(), mRenderPaint);
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            int offset = (int) (set.getCircleRadius() * 1.75f);
            if (!set.isDrawCirclesEnabled()) {
                offset = offset / 2;
            }
            List<Entry> values = set.getValues();
            int count = visibleCount(values);
            for (int i = 0; i < count; i++) {
                Entry e = values.get(i);
                float x = toPixelX(e.getX());
                float y = toPixelY(e.getY() * mPhaseY);
                if (!mContent.contains(x, y)) {
                    continue;
                }
                drawValue(canvas, set, set.getValueFormatter().getFormattedValue(e.getY()), x, y - offset, i);
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas) {
        if (mHighlight == null) {
            return;
        }
        LineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null || !set.isHighlightEnabled()) {
            return;
        }
        float x = toPixelX(mHighlight.getX());
        float y = toPixelY(mHighlight.getY() * mPhaseY);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getHighLightColor());
        mRenderPaint.setStrokeWidth(set.getHighlightLineWidth());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mRenderPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mContent.left, y, mContent.right, y, mRenderPaint);
        }
    }
}
