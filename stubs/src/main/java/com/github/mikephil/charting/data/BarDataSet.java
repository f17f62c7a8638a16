// Stand-in for MPAndroidChart (not served on Maven Central): the bars of a bar chart. The app
// builds it from its entries alone (the library also takes a label).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> {
    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> values) {
        super(values, "DataSet");
    }

    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    /** Opacity (0-255) of the selected bar's highlight. */
    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }
}
