/*
 * Turns the float list `values` into an MPAndroidChart bar chart with a rounded left-axis range
 * and at least ten bars, and recolours the bar a user selects. `barChart`, `context` and `values`
 * must be set before `updateChart` runs. `updateChart` fills the shared `entries`, `barColors` and
 * `highlightColors` lists, which `onValueSelected` then reads to rebuild the data set. Every bar
 * starts grey with a transparent value label, so values stay hidden until a bar is selected.
 */
package app.chart

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.selrenix.precisionpro.R
import app.listener.ChartSelectionListener
import kotlin.math.ceil
import kotlin.math.floor

class MineralBarChartController : ChartSelectionListener {

    lateinit var barChart: BarChart
    lateinit var context: Context
    lateinit var values: List<Float>
    /**
     * Holds 5f, so `getLabelCount` returns 5 and each axis range below is split into 4 steps.
     */
    private val labelCount: Lazy<Number> = lazy { 5f }

    val entries = ArrayList<BarEntry>()
    val barColors = ArrayList<Int>()
    val highlightColors = ArrayList<Int>()

    fun getLabelCount() = labelCount.value.toInt()

    fun updateChart() {
        barChart.axisLeft.labelCount = getLabelCount()
        barChart.axisRight.labelCount = getLabelCount()
        barChart.axisLeft.resetAxisMinimum()
        barChart.axisLeft.resetAxisMaximum()
        barChart.axisLeft.setLabelCount(getLabelCount())

        val minMovingAverage = values.minOrNull()?.toFloat()
        val maxMovingAverage = values.maxOrNull()?.toFloat()
        // A throwaway chart lets the library compute a padded range from the data minimum and
        // maximum without altering the displayed axis. If `values` is empty, `calculate` is
        // skipped and this fresh axis keeps its default bounds.
        val axis = BarChart(context)
        //setting axis to ranges
        if (minMovingAverage != null) {
            if (maxMovingAverage != null) {
                axis.axisLeft.calculate(
                    minMovingAverage,
                    maxMovingAverage
                )
            }
        }

        val maxVal: Float = axis.axisLeft.axisMaximum
        val minVal: Float = axis.axisLeft.axisMinimum
        // With 5 labels the range is divided by 4; for example, an axis range of 2.6..22.6 gives a
        // step of 5.0.
        val step = (maxVal - minVal) / (getLabelCount() - 1)

        barChart.axisLeft.axisMinimum = floor(axis.axisLeft.axisMinimum.toDouble()).toFloat()
        val normalizedStep: Float = ceil(step.toDouble()).toFloat()
        // below values are used to avoid negative values on the chart
        if (barChart.axisLeft.axisMinimum < 0) {
            barChart.axisLeft.axisMinimum = 0f
        }
        // The maximum is rebuilt from the floored minimum and the ceiled step, so every label
        // falls on a whole-number multiple of the step.
        barChart.axisLeft.axisMaximum =
            barChart.axisLeft.axisMinimum + normalizedStep * (getLabelCount() - 1)
        // Flooring the minimum can leave the top below the data. In the example, 2 + 5 × 4 = 22 <
        // 22.6, so the step is widened by one to give 2 + 6 × 4 = 26.
        if (barChart.axisLeft.axisMaximum < maxVal) {
            barChart.axisLeft.axisMaximum =
                barChart.axisLeft.axisMinimum + (normalizedStep + 1) * (getLabelCount() - 1)
        }


        entries.clear()
        barColors.clear()
        highlightColors.clear()
        // Each value becomes a bar at x = index, coloured grey with a transparent value label.
        for (index in values.indices) {
            val entry = index.toFloat()
            entries.add(BarEntry(entry, values[index]))
            barColors.add(ContextCompat.getColor(context, R.color.colorGreyGraph))
            highlightColors.add(ContextCompat.getColor(context, R.color.transparent))

        }
        // pad the chart to ten bars with invisible placeholders
        for (i in values.size until 10) {
            // Placeholders sit at y = -1 with transparent colours. When `values` already has ten
            // or more items this loop does not run.
            entries.add(BarEntry(i.toFloat(), -1F))
            barColors.add(ContextCompat.getColor(context, R.color.transparent))
            highlightColors.add(ContextCompat.getColor(context, R.color.transparent))
        }
        //setting values to ChartData
        if (barChart.data != null &&
            barChart.data.dataSetCount > 0
        ) {
            // Reuses the chart's first data set. The formatter and typeface are applied only in
            // the branch that creates a new set.
            val set1 = barChart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = entries
            set1.highLightColor = ContextCompat.getColor(context, R.color.color_mineral_green)
            set1.highLightAlpha = 255
            set1.setColors(barColors)
            set1.setValueTextColors(highlightColors)
            //invoking for chart updation.
            barChart.data.barWidth = 0.7f
            // Both notify calls make the data and the chart recompute their bounds from the
            // replaced entries before `invalidate` redraws.
            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(entries)
            set1.setValueFormatter(DefaultValueFormatter(1))
            set1.values = entries
            set1.highLightColor = ContextCompat.getColor(context, R.color.color_mineral_green)
            set1.highLightAlpha = 255
            set1.colors = barColors
            set1.valueTypeface = ResourcesCompat.getFont(context, R.font.proxima_nova_semi_bold)
            set1.setValueTextColors(highlightColors)
            set1.setDrawValues(true)
            val dataSets = ArrayList<BarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.setValueTextSize(12f)
            for (dataSet in data.dataSets) {
                dataSet.isHighlightEnabled = true
            }
            data.barWidth = 0.7f
            barChart.data = data
        }

        barChart.axisRight.spaceTop = 5f
        barChart.invalidate()

    }

    /**
     * Works on copies, so `barColors` and `highlightColors` keep the unselected state and each
     * selection starts from plain grey. The entry's x is used as a list index, so it must lie
     * within the entries that `updateChart` built.
     */
    override fun onValueSelected(e: Entry?) {
        val tempArrayListOfBarColors = ArrayList<Int>()
        val tempArrayListOfHighlightColors = ArrayList<Int>()
        tempArrayListOfBarColors.addAll(barColors)
        tempArrayListOfHighlightColors.addAll(highlightColors)
        // colour the selected bar and make its value label visible
        if (e != null) {
            tempArrayListOfBarColors.set(
                e.x.toInt(),
                ContextCompat.getColor(context, R.color.color_mineral_green)
            )
            tempArrayListOfHighlightColors.set(
                e.x.toInt(),
                ContextCompat.getColor(context, R.color.color_mineral_green)
            )
        }
        // Builds a fresh data set with the same styling as a new chart in `updateChart`, but with
        // the selected bar and its label in green.
        val set1 = BarDataSet(entries)
        set1.setValueFormatter(DefaultValueFormatter(1))
        set1.values = entries
        set1.highLightColor = ContextCompat.getColor(context, R.color.color_mineral_green)
        set1.highLightAlpha = 255
        set1.colors = tempArrayListOfBarColors
        set1.setValueTextColors(tempArrayListOfHighlightColors)
        set1.valueTypeface = ResourcesCompat.getFont(context, R.font.proxima_nova_semi_bold)
        set1.setDrawValues(true)
        val dataSets = ArrayList<BarDataSet>()
        dataSets.add(set1)
        val data = BarData(dataSets)
        data.setValueTextSize(12f)
        for (dataSet in data.dataSets) {
            dataSet.isHighlightEnabled = true
        }
        data.barWidth = 0.7f
        barChart.data = data
        // Fits the x range to the bars so the new data set lines up with the full bar width.
        barChart.setFitBars(true)

    }

    override fun onNothingSelected() {

    }

}
