package app.chart;

import android.animation.ObjectAnimator;
import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.selrenix.precisionpro.R;

import callbacks.Callbacks;

import gc.k_2;

import app.clubs.g_2;

import java.util.ArrayList;
import java.util.List;

import q2.e_2;

import r2.i_2;

import app.proto.u_2;

import w2.d_2;

import y2.h_2;

public final class LineChartHelper implements d_2 {
    public Context context;
    public LineChart lineChart;
    public List<Float> values;
    /**
     * Resolved on first read through getColumnCount. refreshChart divides by the count minus one,
     * so it must be at least 2.
     */
    public final fc.g_2 columnCountLazy = g_2.S(Callbacks.COLUMN_COUNT);
    /**
     * These four lists are rebuilt together by refreshChart and stay index-aligned with entries,
     * one slot per x position.
     */
    public final ArrayList lineColors = new ArrayList();
    public final ArrayList greyLineColors = new ArrayList();
    public final ArrayList fillColors = new ArrayList();
    public final ArrayList entries = new ArrayList();

    // Highlights the selected entry in green.
    @Override
    public final void a(Entry entry) {
        LineChart chart = this.lineChart;
        // The fields are assigned from outside before use. If one is still null, the call ends by
        // throwing.
        if (chart == null) {
            z9.g_2.J("lineChart");
            throw null;
        }
        z9.g_2.f(entry);
        // Works on copies so the base colors stay grey for the next selection, and only the chosen
        // slot turns green.
        ArrayList selectedLineColors = new ArrayList();
        ArrayList selectedFillColors = new ArrayList();
        selectedLineColors.addAll(this.lineColors);
        selectedFillColors.addAll(this.fillColors);
        // The entry's x value is used as the list index. refreshChart must have filled the lists
        // first, or set() throws.
        int lineIndex = (int) entry.b();
        Context context = this.context;
        if (context == null) {
            z9.g_2.J("context");
            throw null;
        }
        Object lock = y.b_2.a;
        selectedLineColors.set(lineIndex, Integer.valueOf(context.getColor(R.color.color_mineral_green)));
        int fillIndex = (int) entry.b();
        Context fillContext = this.context;
        if (fillContext == null) {
            z9.g_2.J("context");
            throw null;
        }
        selectedFillColors.set(fillIndex, Integer.valueOf(fillContext.getColor(R.color.color_mineral_green)));
        i_2 dataSet = new i_2(this.entries);
        List<Float> currentValues = this.values;
        if (currentValues == null) {
            z9.g_2.J("values");
            throw null;
        }
        // With exactly ten values there is no padding, so a single grey color is used. Otherwise
        // the per-entry list applies.
        if (currentValues.size() == 10) {
            Context greyContext = this.context;
            if (greyContext == null) {
                z9.g_2.J("context");
                throw null;
            }
            int color = greyContext.getColor(R.color.colorGreyGraph);
            if (dataSet.a == null) {
                dataSet.a = new ArrayList();
            }
            dataSet.a.clear();
            dataSet.a.add(Integer.valueOf(color));
        } else {
            // This shares the field list rather than copying it, so the next refresh clears it in
            // place.
            dataSet.a = this.greyLineColors;
        }
        dataSet.A = selectedLineColors;
        dataSet.b = selectedFillColors;
        Context fontContext = this.context;
        if (fontContext == null) {
            z9.g_2.J("context");
            throw null;
        }
        dataSet.g = u_2.f(fontContext, R.font.proxima_nova_semi_bold);
        dataSet.m(new s2.c_2(chart));
        dataSet.l = false;
        dataSet.y = h_2.c(1.5f);
        dataSet.C = h_2.c(6.0f);
        dataSet.G = false;
        dataSet.n = h_2.c(12.0f);
        ArrayList dataSets = new ArrayList();
        dataSet.x = h_2.c(0.0f);
        dataSet.e = true;
        Context transparentContext = this.context;
        if (transparentContext == null) {
            z9.g_2.J("context");
            throw null;
        }
        dataSet.u = transparentContext.getColor(R.color.transparent);
        dataSet.v = false;
        dataSet.w = false;
        dataSets.add(dataSet);
        chart.getLegend().a = false;
        chart.setData(new r2.h_2(dataSets));
    }

    @Override
    public final void b() {
    }

    public final int getColumnCount() {
        return ((Number) this.columnCountLazy.getValue()).intValue();
    }

    // Fits the left axis to the values and pads the data to ten points.
    public final void refreshChart() {
        if (this.lineChart == null) {
            z9.g_2.J("lineChart");
            throw null;
        }
        q2.a_2 axisLeft = this.lineChart.getAxisLeft();
        axisLeft.y = false;
        q2.a_2 axisLeft2 = this.lineChart.getAxisLeft();
        axisLeft2.z = false;
        List<Float> valuesForMin = this.values;
        if (valuesForMin == null) {
            z9.g_2.J("values");
            throw null;
        }
        Number minValue = k_2.F0(valuesForMin);
        List<Float> valuesForMax = this.values;
        if (valuesForMax == null) {
            z9.g_2.J("values");
            throw null;
        }
        Float maxValue = k_2.C0(valuesForMax);
        Context chartContext = this.context;
        if (chartContext == null) {
            z9.g_2.J("context");
            throw null;
        }
        // A throwaway chart used only so its axis computes bounds from the data. When minValue is
        // null, it keeps its default bounds.
        LineChart measureChart = new LineChart(chartContext);
        if (minValue != null) {
            float floatValue = minValue.floatValue();
            q2.h_2 measureAxis = measureChart.getAxisLeft();
            z9.g_2.f(maxValue);
            measureAxis.a(floatValue, maxValue);
        }
        float measuredMax = measureChart.getAxisLeft().A;
        // Despite its name, this is the step between gridlines. For example, bounds 3.9 to 11.9
        // with 5 columns give (11.9 - 3.9) / 4 = 2.
        float columnCount = (measuredMax - measureChart.getAxisLeft().B) / (getColumnCount() - 1);
        // Flooring the minimum can pull the top below the data: 3.9 floors to 3, and 3 + 4 * 2 =
        // 11, which is less than 11.9.
        this.lineChart.getAxisLeft().d((float) Math.floor(measureChart.getAxisLeft().B));
        float ceil = (float) Math.ceil(columnCount);
        // The axis never starts below zero. The top is computed after this clamp, from the clamped
        // minimum.
        if (this.lineChart.getAxisLeft().B < 0.0f) {
            this.lineChart.getAxisLeft().d(0.0f);
        }
        this.lineChart.getAxisLeft().c(this.lineChart.getAxisLeft().B + ((getColumnCount() - 1) * ceil));
        // Adding one unit to the step restores headroom. In the example, 3 + 4 * 3 = 15.
        if (this.lineChart.getAxisLeft().A < measuredMax) {
            float widerStep = ceil + 1;
            this.lineChart.getAxisLeft().c(this.lineChart.getAxisLeft().B + ((getColumnCount() - 1) * widerStep));
        }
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
            z9.g_2.J("values");
            throw null;
        }
        int valueCount = plottedValues.size();
        int index = 0;
        while (index < valueCount) {
            List<Float> currentValues = this.values;
            if (currentValues == null) {
                z9.g_2.J("values");
                throw null;
            }
            float value = ((Number) currentValues.get(index)).floatValue();
            entries.add(new Entry(index, value, null));
            Context greyContext = this.context;
            if (greyContext == null) {
                z9.g_2.J("context");
                throw null;
            }
            Object lock = y.b_2.a;
            lineColors.add(Integer.valueOf(greyContext.getColor(R.color.colorGreyGraph)));
            List<Float> lastValues = this.values;
            if (lastValues == null) {
                z9.g_2.J("values");
                throw null;
            }
            // In greyLineColors the last real value is transparent and earlier ones are grey.
            // Padding slots added below are green.
            if (index == lastValues.size() - 1) {
                Context lastContext = this.context;
                if (lastContext == null) {
                    z9.g_2.J("context");
                    throw null;
                }
                greyLineColors.add(Integer.valueOf(lastContext.getColor(R.color.transparent)));
            } else {
                Context lineContext = this.context;
                if (lineContext == null) {
                    z9.g_2.J("context");
                    throw null;
                }
                greyLineColors.add(Integer.valueOf(lineContext.getColor(R.color.colorGreyGraph)));
            }
            Context fillContext = this.context;
            if (fillContext == null) {
                z9.g_2.J("context");
                throw null;
            }
            fillColors.add(Integer.valueOf(fillContext.getColor(R.color.transparent)));
            index++;
        }
        List<Float> paddingValues = this.values;
        if (paddingValues == null) {
            z9.g_2.J("values");
            throw null;
        }
        int size = paddingValues.size();
        // Pads the data to ten x positions with placeholder entries at y = -1, using transparent
        // line and fill colors. Ten or more values add no padding.
        while (size < 10) {
            Entry entry = new Entry(size, -1.0f, null);
            entries.add(entry);
            Context lineContext = this.context;
            if (lineContext == null) {
                z9.g_2.J("context");
                throw null;
            }
            Object lock = y.b_2.a;
            lineColors.add(Integer.valueOf(lineContext.getColor(R.color.transparent)));
            Context greyLineContext = this.context;
            if (greyLineContext == null) {
                z9.g_2.J("context");
                throw null;
            }
            greyLineColors.add(Integer.valueOf(greyLineContext.getColor(R.color.color_mineral_green)));
            Context fillContext = this.context;
            if (fillContext == null) {
                z9.g_2.J("context");
                throw null;
            }
            fillColors.add(Integer.valueOf(fillContext.getColor(R.color.transparent)));
            size++;
        }
        i_2 dataSet = new i_2(entries);
        List<Float> sizeCheckValues = this.values;
        if (sizeCheckValues == null) {
            z9.g_2.J("values");
            throw null;
        }
        // This follows the same rule as a(): exactly ten values use one grey color, otherwise the
        // per-entry list.
        if (sizeCheckValues.size() == 10) {
            Context greyContext = this.context;
            if (greyContext == null) {
                z9.g_2.J("context");
                throw null;
            }
            Object lock = y.b_2.a;
            int color = greyContext.getColor(R.color.colorGreyGraph);
            if (dataSet.a == null) {
                dataSet.a = new ArrayList();
            }
            dataSet.a.clear();
            dataSet.a.add(Integer.valueOf(color));
        } else {
            dataSet.a = greyLineColors;
        }
        dataSet.A = lineColors;
        dataSet.b = fillColors;
        Context fontContext = this.context;
        if (fontContext == null) {
            z9.g_2.J("context");
            throw null;
        }
        dataSet.g = u_2.f(fontContext, R.font.proxima_nova_semi_bold);
        dataSet.m(new s2.c_2(this.lineChart));
        dataSet.l = false;
        dataSet.y = h_2.c(1.5f);
        dataSet.C = h_2.c(6.0f);
        dataSet.G = false;
        dataSet.n = h_2.c(10.0f);
        ArrayList dataSets = new ArrayList();
        dataSet.x = h_2.c(0.0f);
        dataSet.e = true;
        Context transparentContext = this.context;
        if (transparentContext == null) {
            z9.g_2.J("context");
            throw null;
        }
        Object lock = y.b_2.a;
        dataSet.u = transparentContext.getColor(R.color.transparent);
        dataSet.v = false;
        dataSet.w = false;
        dataSets.add(dataSet);
        this.lineChart.getLegend().a = false;
        this.lineChart.setData(new r2.h_2(dataSets));
        n2.a_2 chartAnimator = this.lineChart.D;
        chartAnimator.getClass();
        ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0.0f, 1.0f);
        animator.setInterpolator(hd.d_2.m);
        // A zero duration sets phaseX straight to 1, so the full line shows with no visible sweep.
        animator.setDuration(0);
        animator.addUpdateListener(chartAnimator.a);
        animator.start();
        e_2 legend = this.lineChart.getLegend();
        z9.g_2.g(legend, "lineChart.legend");
        legend.l = 6;
    }
}
