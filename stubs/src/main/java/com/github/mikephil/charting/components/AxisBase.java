// Stand-in for MPAndroidChart (not served on Maven Central): an axis: its range, its label
// positions, grid lines and the formatter of its labels.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = 1f;
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = 1f;
    protected DashPathEffect mGridDashPathEffect;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected int mLabelCount = 6;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;
    /** Label positions, worked out by computeAxisValues. */
    public float[] mEntries = new float[0];
    public int mDecimals;

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /** The formatter set, or one with as many decimals as the label step needs. */
    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) {
            return new DefaultValueFormatter(mDecimals);
        }
        return mAxisValueFormatter;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        mGridDashPathEffect = effect;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /** Number of labels wanted, kept between 2 and 25. */
    public void setLabelCount(int count) {
        if (count > 25) {
            count = 25;
        }
        if (count < 2) {
            count = 2;
        }
        mLabelCount = count;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Fixes the lower end; data no longer moves it. */
    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    /** Fixes the upper end; data no longer moves it. */
    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    /** Lets the data decide the lower end again. */
    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    /** Lets the data decide the upper end again. */
    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    /** Sets the range from the data's smallest and largest value, keeping fixed ends. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /**
     * Works out the label positions between the axis ends: a rounded step near range / label
     * count, and every multiple of it inside the range.
     */
    public void computeAxisValues() {
        float min = mAxisMinimum;
        float max = mAxisMaximum;
        double range = Math.abs(max - min);
        if (mLabelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mEntries = new float[0];
            mDecimals = 0;
            return;
        }
        double interval = Utils.roundToNextSignificant(range / mLabelCount);
        double magnitude = Utils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        int sigDigit = (int) (interval / magnitude);
        if (sigDigit > 5) {
            interval = Math.floor(10 * magnitude);
        }
        double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
        double last = interval == 0.0 ? 0.0 : Math.nextUp(Math.floor(max / interval) * interval);
        int n = 0;
        if (interval != 0.0) {
            for (double f = first; f <= last; f += interval) {
                n++;
            }
        }
        mEntries = new float[n];
        double f = first;
        for (int i = 0; i < n; i++, f += interval) {
            mEntries[i] = f == 0.0 ? 0f : (float) f;
        }
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    /** The text of the label at this position. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }
}
