// Stand-in for MPAndroidChart (not served on Maven Central): a chart with an x axis and a left and
// right y axis (bar and line charts): it works out the axis ranges from the data, lays out the
// plot area, and draws grid lines, axis lines and axis labels around the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

/**
 * Each draw recomputes the axis labels and the plot rectangle mContent from the padding, a 15 dp
 * margin and the label sizes. It then draws the grid, the clipped data and highlight, the values,
 * the axis lines, the labels and the legend, in that order. The toPixel and toValue helpers map
 * linearly between data and mContent; a zero axis range counts as 1 so that a single value does
 * not divide by zero. For example, with an x range of 0 to 4 over a 400 px plot starting at 50, x
 * = 1 lands at 150.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected boolean mDrawGridBackground = false;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240);
    protected int mBorderColor = Color.BLACK;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mScaleEnabled = true;
    protected boolean mDragEnabled = true;
    /** The plot area, in view pixels. */
    protected final RectF mContent = new RectF();
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setPinchZoom(boolean enabled) {
        // These three setters only store their flags, because this stub's touch handling takes
        // taps alone; in MPAndroidChart they turn on pinch zoom, scaling and panning.
        mPinchZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    @Override
    protected void calcMinMax() {
        mData.notifyDataChanged();
        // Both y axes take the bounds of all data here, and every set is drawn against the left
        // axis. MPAndroidChart sizes each axis from the sets that depend on it and plots each set
        // against its own axis dependency, which defaults to the left.
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    /** Screen x of a data x. */
    protected float toPixelX(float x) {
        float range = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        return mContent.left + (x - mXAxis.mAxisMinimum) / range * mContent.width();
    }

    /** Screen y of a data y, on the left axis (where the data is plotted). */
    protected float toPixelY(float y) {
        return toPixelY(mAxisLeft, y);
    }

    protected float toPixelY(YAxis axis, float y) {
        float range = axis.mAxisRange == 0f ? 1f : axis.mAxisRange;
        return mContent.bottom - (y - axis.mAxisMinimum) / range * mContent.height();
    }

    /** Data x of a screen x. */
    protected float toValueX(float px) {
        float width = mContent.width() == 0f ? 1f : mContent.width();
        return mXAxis.mAxisMinimum + (px - mContent.left) / width * mXAxis.mAxisRange;
    }

    private float labelWidth(YAxis axis) {
        mAxisPaint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            width = Math.max(width, mAxisPaint.measureText(axis.getFormattedLabel(i)));
        }
        return width;
    }

    private void computeContentRect() {
        mAxisLeft.computeAxisValues();
        mAxisRight.computeAxisValues();
        mXAxis.computeAxisValues();
        float min = Utils.convertDpToPixel(15f);
        float left = min;
        float right = min;
        float top = min;
        float bottom = min;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            left += labelWidth(mAxisLeft) + mAxisLeft.getXOffset() * 2f;
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right += labelWidth(mAxisRight) + mAxisRight.getXOffset() * 2f;
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float height = mXAxis.getTextSize() + mXAxis.getYOffset();
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += height;
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                top += height;
            }
        }
        mContent.set(getPaddingLeft() + left, getPaddingTop() + top,
                getWidth() - getPaddingRight() - right, getHeight() - getPaddingBottom() - bottom);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeContentRect();
        if (mDrawGridBackground) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mContent, mRenderPaint);
        }
        drawXGrid(canvas);
        drawYGrid(canvas, mAxisLeft);
        drawYGrid(canvas, mAxisRight);
        int save = canvas.save();
        canvas.clipRect(mContent);
        drawData(canvas);
        drawHighlight(canvas);
        canvas.restoreToCount(save);
        drawValues(canvas);
        drawAxisLines(canvas);
        drawXLabels(canvas);
        drawYLabels(canvas, mAxisLeft, true);
        drawYLabels(canvas, mAxisRight, false);
        drawLegend(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawValues(Canvas canvas);

    protected abstract void drawHighlight(Canvas canvas);

    private void setGridPaint(AxisBase axis) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(axis.getGridColor());
        mAxisPaint.setStrokeWidth(1f);
        mAxisPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawXGrid(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        setGridPaint(mXAxis);
        for (float v : mXAxis.mEntries) {
            float x = toPixelX(v);
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mAxisPaint);
        }
        mAxisPaint.setPathEffect(null);
    }

    private void drawYGrid(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        setGridPaint(axis);
        for (float v : axis.mEntries) {
            float y = toPixelY(axis, v);
            canvas.drawLine(mContent.left, y, mContent.right, y, mAxisPaint);
        }
        mAxisPaint.setPathEffect(null);
    }

    private void drawAxisLines(Canvas canvas) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setStrokeWidth(1f);
        mAxisPaint.setPathEffect(null);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mContent.top : mContent.bottom;
            canvas.drawLine(mContent.left, y, mContent.right, y, mAxisPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mAxisPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mAxisPaint);
        }
    }

    private void drawXLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisPaint.setStyle(Paint.Style.FILL);
        mAxisPaint.setColor(mXAxis.getTextColor());
        mAxisPaint.setTextSize(mXAxis.getTextSize());
        mAxisPaint.setTextAlign(Paint.Align.CENTER);
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float y = top ? mContent.top - mXAxis.getYOffset() : mContent.bottom + mXAxis.getYOffset() + mXAxis.getTextSize();
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            canvas.drawText(mXAxis.getFormattedLabel(i), toPixelX(mXAxis.mEntries[i]), y, mAxisPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisPaint.setStyle(Paint.Style.FILL);
        mAxisPaint.setColor(axis.getTextColor());
        mAxisPaint.setTextSize(axis.getTextSize());
        mAxisPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? mContent.left - axis.getXOffset() : mContent.right + axis.getXOffset();
        for (int i = 0; i < axis.mEntries.length; i++) {
            float y = toPixelY(axis, axis.mEntries[i]) + axis.getTextSize() / 3f;
            canvas.drawText(axis.getFormattedLabel(i), x, y, mAxisPaint);
        }
    }

    /** The entry closest in x to the tap, in the first data set that has entries. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        // Only the first data set that returns an entry is used here, while MPAndroidChart
        // compares all sets and takes the highlight nearest the touch in pixels.
        if (!mContent.contains(x, y)) {
            return null;
        }
        float value = toValueX(x);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            Entry e = set.getEntryForXValue(value);
            if (e != null) {
                return new Highlight(e.getX(), e.getY(), i);
            }
        }
        return null;
    }
}
