// Stand-in for MPAndroidChart (not served on Maven Central): one bar: its position and height.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
