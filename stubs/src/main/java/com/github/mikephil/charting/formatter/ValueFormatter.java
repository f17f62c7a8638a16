// Stand-in for MPAndroidChart (not served on Maven Central): turns chart values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    /** The text for a value label. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The text for an axis label; by default the same as a value label. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
