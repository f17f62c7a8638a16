// Stand-in for MPAndroidChart (not served on Maven Central): a data set of a bar or line chart,
// which adds the colour of a selected value.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class BarLineScatterCandleBubbleDataSet<T extends Entry> extends DataSet<T> {
    protected int mHighLightColor = Color.rgb(255, 187, 115);

    protected BarLineScatterCandleBubbleDataSet(List<T> values, String label) {
        super(values, label);
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }
}
