/*
 * Draws a list of floats on an MPAndroidChart LineChart and recolors a point when it is selected.
 * The context, lineChart and values fields must be set before refreshChart runs. refreshChart then
 * fits the left axis to the values, pads the data to at least ten entries, and refills the four
 * shared lists with one entry or color per point. onValueSelected, the chart's selection callback,
 * reuses those lists to rebuild a data set with the chosen point recolored, so it relies on
 * refreshChart having run for the current values. createValueFormatter supplies the formatter that
 * both data sets use.
 */
package app.chart;

import android.animation.ObjectAnimator;
import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.selrenix.precisionpro.R;

import callbacks.Callbacks;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class LineChartHelper implements OnChartValueSelectedListener {
    /**
     * context, lineChart and values start null, and every read of them below goes through a check
     * that throws Kotlin's UninitializedPropertyAccessException naming the field.
     */
    public Context context;
    public LineChart lineChart;
    public List<Float> values;
    /**
     * The initializer from Callbacks.COLUMN_COUNT runs on the first getColumnCount call, and the
     * result is cached; the left axis is split into that count minus one equal steps.
     */
    public final kotlin.Lazy columnCountLazy = kotlin.LazyKt.lazy(Callbacks.COLUMN_COUNT);
    /**
     * Circle colors, one per entry: grey for real values and transparent for padding entries.
     */
    public final ArrayList lineColors = new ArrayList();
    /**
     * Line colors, one per entry: grey for each value except the last, which is transparent, and
     * mineral green for padding entries.
     */
    public final ArrayList greyLineColors = new ArrayList();
    /**
     * Value text colors, transparent for every entry.
     */
    public final ArrayList fillColors = new ArrayList();
    /**
     * Each entry's x equals its list index, so x also indexes the color lists.
     */
    public final ArrayList entries = new ArrayList();

    // Highlights the selected entry in green.
    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        LineChart chart = this.lineChart;
        if (chart == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("lineChart");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(entry);
        // Copying leaves the base colors from refreshChart untouched, so each selection starts
        // from all-grey circles and only one point is green at a time.
        ArrayList selectedLineColors = new ArrayList();
        ArrayList selectedFillColors = new ArrayList();
        selectedLineColors.addAll(this.lineColors);
        selectedFillColors.addAll(this.fillColors);
        // x serves as the list index because refreshChart builds entries with x equal to their
        // position; selecting the fourth point (x 3.0) recolors slot 3. refreshChart must have
        // filled the lists first, or set() throws IndexOutOfBoundsException on empty lists.
        int lineIndex = (int) entry.getX();
        Context context = this.context;
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        selectedLineColors.set(lineIndex, Integer.valueOf(context.getColor(R.color.color_mineral_green)));
        int fillIndex = (int) entry.getX();
        Context fillContext = this.context;
        if (fillContext == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        selectedFillColors.set(fillIndex, Integer.valueOf(fillContext.getColor(R.color.color_mineral_green)));
        // Builds a new set over the shared entries with the same styling as refreshChart, except
        // for a value text size of 12 instead of 10.
        LineDataSet dataSet = new LineDataSet(this.entries, "");
        List<Float> currentValues = this.values;
        if (currentValues == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("values");
            throw null;
        }
        if (currentValues.size() == 10) {
            Context greyContext = this.context;
            if (greyContext == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            int color = greyContext.getColor(R.color.colorGreyGraph);
            dataSet.setColor(color);
        } else {
            dataSet.setColors(this.greyLineColors);
        }
        // The green reaches only the selected point's circle visibly, because value text is turned
        // off by setDrawValues(false).
        dataSet.setCircleColors(selectedLineColors);
        dataSet.setValueTextColors(selectedFillColors);
        Context fontContext = this.context;
        if (fontContext == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        dataSet.setValueTypeface(ResourcesCompat.getFont(fontContext, R.font.proxima_nova_semi_bold));
        dataSet.setValueFormatter(createValueFormatter());
        dataSet.setDrawValues(false);
        dataSet.setLineWidth(1.5f);
        dataSet.setCircleRadius(6.0f);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(12.0f);
        ArrayList dataSets = new ArrayList();
        dataSet.setHighlightLineWidth(0.0f);
        dataSet.setHighlightEnabled(true);
        Context transparentContext = this.context;
        if (transparentContext == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        dataSet.setHighLightColor(transparentContext.getColor(R.color.transparent));
        dataSet.setDrawVerticalHighlightIndicator(false);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSets.add(dataSet);
        chart.getLegend().setEnabled(false);
        // Replaces the chart data; the custom axis limits set by refreshChart stay in effect.
        chart.setData(new LineData(dataSets));
    }

    /**
     * Does nothing, so a green point from onValueSelected stays until refreshChart rebuilds the
     * data.
     */
    @Override
    public final void onNothingSelected() {
    }

    /**
     * Unboxes the lazily held Number; the first call triggers the initializer.
     */
    public final int getColumnCount() {
        return ((Number) this.columnCountLazy.getValue()).intValue();
    }

    // Fits the left axis to the values and pads the data to ten points.
    public final void refreshChart() {
        if (this.lineChart == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("lineChart");
            throw null;
        }
        // Clears custom limits from an earlier refresh before new ones are set.
        YAxis axisLeft = this.lineChart.getAxisLeft();
        axisLeft.resetAxisMinimum();
        YAxis axisLeft2 = this.lineChart.getAxisLeft();
        axisLeft2.resetAxisMaximum();
        List<Float> valuesForMin = this.values;
        if (valuesForMin == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("values");
            throw null;
        }
        // minOrNull and maxOrNull return null for an empty list; calculate is then skipped, and
        // the throwaway axis keeps its default limits.
        Number minValue = kotlin.collections.CollectionsKt.minOrNull(valuesForMin);
        List<Float> valuesForMax = this.values;
        if (valuesForMax == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("values");
            throw null;
        }
        Float maxValue = kotlin.collections.CollectionsKt.maxOrNull(valuesForMax);
        Context chartContext = this.context;
        if (chartContext == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // The throwaway chart exists only to run YAxis.calculate, which widens the data range by
        // the axis's top and bottom spacing without changing lineChart's own axis.
        LineChart measureChart = new LineChart(chartContext);
        if (minValue != null) {
            float floatValue = minValue.floatValue();
            YAxis measureAxis = measureChart.getAxisLeft();
            kotlin.jvm.internal.Intrinsics.checkNotNull(maxValue);
            measureAxis.calculate(floatValue, maxValue);
        }
        float measuredMax = measureChart.getAxisLeft().getAxisMaximum();
        // Despite its name, columnCount holds the span of one axis step. With a measured range 3.2
        // to 48.7 and 6 columns, the step is 45.5 / 5 = 9.1. That rounds up to 10, the minimum
        // floors to 3, and the maximum becomes 3 + 5 × 10 = 53.
        float columnCount = (measuredMax - measureChart.getAxisLeft().getAxisMinimum()) / (getColumnCount() - 1);
        this.lineChart.getAxisLeft().setAxisMinimum((float) Math.floor(measureChart.getAxisLeft().getAxisMinimum()));
        float ceil = (float) Math.ceil(columnCount);
        // A measured minimum below zero is clamped to 0. The maximum below is then built from 0,
        // so the axis starts at zero.
        if (this.lineChart.getAxisLeft().getAxisMinimum() < 0.0f) {
            this.lineChart.getAxisLeft().setAxisMinimum(0.0f);
        }
        this.lineChart.getAxisLeft().setAxisMaximum(this.lineChart.getAxisLeft().getAxisMinimum() + ((getColumnCount() - 1) * ceil));
        // Flooring the minimum can leave the top short. For a measured range of 2.5 to 52.5 with 6
        // columns, the step is 10 and the minimum is 2, so the maximum of 52 falls below 52.5. The
        // step is widened to 11, and the maximum becomes 57.
        if (this.lineChart.getAxisLeft().getAxisMaximum() < measuredMax) {
            float widerStep = ceil + 1;
            this.lineChart.getAxisLeft().setAxisMaximum(this.lineChart.getAxisLeft().getAxisMinimum() + ((getColumnCount() - 1) * widerStep));
        }
        // The four lists are cleared and refilled together, so position i in each list refers to
        // entry i.
        ArrayList entries = this.entries;
        entries.clear();
        ArrayList lineColors = this.lineColors;
        lineColors.clear();
        ArrayList greyLineColors = this.greyLineColors;
        greyLineColors.clear();
        ArrayList fillColors = this.fillColors;
        fillColors.clear();
        List<Float> plottedValues = this.values;
        if (plottedValues == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("values");
            throw null;
        }
        int valueCount = plottedValues.size();
        int index = 0;
        while (index < valueCount) {
            List<Float> currentValues = this.values;
            if (currentValues == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("values");
                throw null;
            }
            float value = ((Number) currentValues.get(index)).floatValue();
            entries.add(new Entry(index, value, null));
            Context greyContext = this.context;
            if (greyContext == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            lineColors.add(Integer.valueOf(greyContext.getColor(R.color.colorGreyGraph)));
            List<Float> lastValues = this.values;
            if (lastValues == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("values");
                throw null;
            }
            // A segment takes the color of the entry it starts at. The transparent last color
            // therefore hides the link from the final value to the first padding point.
            if (index == lastValues.size() - 1) {
                Context lastContext = this.context;
                if (lastContext == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                greyLineColors.add(Integer.valueOf(lastContext.getColor(R.color.transparent)));
            } else {
                Context lineContext = this.context;
                if (lineContext == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                greyLineColors.add(Integer.valueOf(lineContext.getColor(R.color.colorGreyGraph)));
            }
            Context fillContext = this.context;
            if (fillContext == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            fillColors.add(Integer.valueOf(fillContext.getColor(R.color.transparent)));
            index++;
        }
        List<Float> paddingValues = this.values;
        if (paddingValues == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("values");
            throw null;
        }
        int size = paddingValues.size();
        // Pads the set to ten entries at y -1 with transparent circles; with ten or more values,
        // this loop does not run. For 7 values, it adds entries at x 7, 8 and 9.
        while (size < 10) {
            Entry entry = new Entry(size, -1.0f, null);
            entries.add(entry);
            Context lineContext = this.context;
            if (lineContext == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            lineColors.add(Integer.valueOf(lineContext.getColor(R.color.transparent)));
            Context greyLineContext = this.context;
            if (greyLineContext == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            greyLineColors.add(Integer.valueOf(greyLineContext.getColor(R.color.color_mineral_green)));
            Context fillContext = this.context;
            if (fillContext == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            fillColors.add(Integer.valueOf(fillContext.getColor(R.color.transparent)));
            size++;
        }
        LineDataSet dataSet = new LineDataSet(entries, "");
        List<Float> sizeCheckValues = this.values;
        if (sizeCheckValues == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("values");
            throw null;
        }
        // This follows the same rule as onValueSelected(): exactly ten values use one grey color, otherwise the
        // per-entry list.
        if (sizeCheckValues.size() == 10) {
            Context greyContext = this.context;
            if (greyContext == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            int color = greyContext.getColor(R.color.colorGreyGraph);
            dataSet.setColor(color);
        } else {
            dataSet.setColors(greyLineColors);
        }
        dataSet.setCircleColors(lineColors);
        dataSet.setValueTextColors(fillColors);
        Context fontContext = this.context;
        if (fontContext == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        dataSet.setValueTypeface(ResourcesCompat.getFont(fontContext, R.font.proxima_nova_semi_bold));
        dataSet.setValueFormatter(createValueFormatter());
        dataSet.setDrawValues(false);
        dataSet.setLineWidth(1.5f);
        dataSet.setCircleRadius(6.0f);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(10.0f);
        ArrayList dataSets = new ArrayList();
        dataSet.setHighlightLineWidth(0.0f);
        dataSet.setHighlightEnabled(true);
        Context transparentContext = this.context;
        if (transparentContext == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        dataSet.setHighLightColor(transparentContext.getColor(R.color.transparent));
        dataSet.setDrawVerticalHighlightIndicator(false);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSets.add(dataSet);
        this.lineChart.getLegend().setEnabled(false);
        this.lineChart.setData(new LineData(dataSets));
        // Animates along x with a zero duration.
        this.lineChart.animateX(0);
        Legend legend = this.lineChart.getLegend();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(legend, "lineChart.legend");
        legend.setForm(Legend.LegendForm.LINE);
    }

    /** Chart values and axis labels as whole numbers ("4", not "4.0"). */
    public final ValueFormatter createValueFormatter() {
        // Math.round on a float rounds half up, so 2.5 shows as "3" and -1.5 as "-1".
        return new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(Math.round(value));
            }
        };
    }
}
