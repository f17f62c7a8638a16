/*
 * Holds a context, a pie chart and a color resource, which is white by default.
 */
package app.chart;

import android.content.Context;

import com.github.mikephil.charting.charts.PieChart;
import com.selrenix.precisionpro.R;

public final class PieChartConfig {
    public Context context;
    public PieChart pieChart;
    public int colorResId = R.color.colorWhite;
}
