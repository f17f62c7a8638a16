// Stand-in for MPAndroidChart (not served on Maven Central): the chart's selection callback.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    /** A tap selected this entry; h says where it sits. */
    void onValueSelected(Entry e, Highlight h);

    /** A tap cleared the selection. */
    void onNothingSelected();
}
