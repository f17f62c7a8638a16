/*
 * Draws a fairway accuracy summary: shot counts and percentages for missing left, hitting the
 * fairway and missing right, plus a half-circle pie chart. setFairwayData is the entry point; it
 * first calls setupView(true) for the data-state colors, fills the count labels, and then either
 * builds the chart or falls back to showNoData. showNoData undoes the data styling: it greys out
 * the texts, swaps the background and hides the chart and its labels. Every child view is looked
 * up lazily from the layout this view inflates into itself, and pieChartHelper is only assigned
 * once a chart is actually built.
 */
package com.selrenix.precisionpro.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.chart.PieChartConfig
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.selrenix.precisionpro.R
import app.ui.binding.FairwayGraphBinding
import java.text.DecimalFormat
import java.text.Format
import strings.toDisplayNumber
import viewutil.adjustColor

class FairwayGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so it becomes this
     * FrameLayout's child; the lazy findViewById lookups below search that subtree.
     */
    private val binding = FairwayGraphBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_fairway_graph, this, false).also {
            addView(it)
        }
    )

    /**
     * Assigned only in the chart branch of setFairwayData, so reading it before such a call throws
     * UninitializedPropertyAccessException; each such call replaces it with a new PieChartConfig.
     */
    lateinit var pieChartHelper: PieChartConfig
    /**
     * Each lookup runs on first access, which comes after binding has already inflated and
     * attached the layout during construction.
     */
    private val ivFairwayNoData by lazy { findViewById<AppCompatImageView>(R.id.ivFairwayNoData) }
    private val llFairway by lazy { findViewById<LinearLayout>(R.id.llFairway) }
    private val pieChart by lazy { findViewById<PieChart>(R.id.pieChart) }
    private val tvFairwayHit by lazy { findViewById<AppCompatTextView>(R.id.tvFairwayHit) }
    private val tvFairwayHitPercentage by lazy { findViewById<AppCompatTextView>(R.id.tvFairwayHitPercentage) }
    private val tvFairwayPercentagePie by lazy { findViewById<AppCompatTextView>(R.id.tvFairwayPercentagePie) }
    private val tvFairwayTitle by lazy { findViewById<AppCompatTextView>(R.id.tvFairwayTitle) }
    private val tvMissLeft by lazy { findViewById<AppCompatTextView>(R.id.tvMissLeft) }
    private val tvMissLeftPercentage by lazy { findViewById<AppCompatTextView>(R.id.tvMissLeftPercentage) }
    private val tvMissLeftPercentagePie by lazy { findViewById<AppCompatTextView>(R.id.tvMissLeftPercentagePie) }
    private val tvMissLeftTitle by lazy { findViewById<AppCompatTextView>(R.id.tvMissLeftTitle) }
    private val tvMissRight by lazy { findViewById<AppCompatTextView>(R.id.tvMissRight) }
    private val tvMissRightPercentage by lazy { findViewById<AppCompatTextView>(R.id.tvMissRightPercentage) }
    private val tvMissRightPercentagePie by lazy { findViewById<AppCompatTextView>(R.id.tvMissRightPercentagePie) }
    private val tvMissRightTitle by lazy { findViewById<AppCompatTextView>(R.id.tvMissRightTitle) }
    private val tvNoData by lazy { findViewById<AppCompatTextView>(R.id.tvNoData) }

    /**
     * Resets all three columns to the no-data look: the placeholder image shows, the chart and its
     * slice labels are hidden, and the counts, percentages and titles all use the same grey color.
     */
    fun showNoData() {

        ivFairwayNoData.visibility = View.VISIBLE
        tvMissLeftPercentagePie.visibility = View.GONE
        tvFairwayPercentagePie.visibility = View.GONE
        tvMissRightPercentagePie.visibility = View.GONE
        pieChart.visibility = View.GONE

        // The percentage text is the no-data string followed by the percentage suffix, so the
        // count and percentage labels show the same value apart from the suffix.
        val noDataText = context.getString(R.string._0)
        val percentageText = noDataText + context.getString(R.string.percentage)
        val noDataTextColor = context.getColor(R.color.colorGreyLight3)

        tvMissLeftPercentage.text = percentageText
        tvFairwayHitPercentage.text = percentageText
        tvMissRightPercentage.text = percentageText

        tvMissLeft.text = noDataText
        tvFairwayHit.text = noDataText
        tvMissRight.text = noDataText

        tvMissLeftPercentage.setTextColor(noDataTextColor)
        tvFairwayHitPercentage.setTextColor(noDataTextColor)
        tvMissRightPercentage.setTextColor(noDataTextColor)

        tvMissLeft.setTextColor(noDataTextColor)
        tvFairwayHit.setTextColor(noDataTextColor)
        tvMissRight.setTextColor(noDataTextColor)

        // Replaces the green background that setupView(true) sets on the fairway column.
        llFairway.background = context.getDrawable(R.drawable.bg_btn_grey_round2)
        tvMissLeftTitle.setTextColor(noDataTextColor)
        tvFairwayTitle.setTextColor(noDataTextColor)
        tvMissRightTitle.setTextColor(noDataTextColor)
    }

    /** The fairway figures under the name the custom report screen's observer calls. */
    fun updateFairwayData(arrayFairway: Array<Int?>, arrayFairwayPercentage: Array<Double?>) =
        setFairwayData(arrayFairway, arrayFairwayPercentage)

    /**
     * Index 0 is miss left, 1 is fairway hit and 2 is miss right in both arrays; arrays shorter
     * than three leave the count labels untouched and go to the no-data state.
     */
    fun setFairwayData(arrayFairway: Array<Int?>, arrayFairwayPercentage: Array<Double?>) {

        // Applies the data colors up front; the no-data branch at the end then overrides them
        // through showNoData.
        setupView(true)

        if (arrayFairway.size >= 3) {
            // A null count shows the double-dash string instead of a number.
            val missLeft = arrayFairway[0]?.toString() ?: context.getString(R.string.double_dash)
            tvMissLeft.text = missLeft

            val fairwayHit = arrayFairway[1]?.toString() ?: context.getString(R.string.double_dash)
            tvFairwayHit.text = fairwayHit

            val missRight = arrayFairway[2]?.toString() ?: context.getString(R.string.double_dash)
            tvMissRight.text = missRight
        }

        // the chart is only shown when at least one percentage is not zero
        if (arrayFairwayPercentage.size >= 3 && (arrayFairwayPercentage[0] != 0.0 ||
                    arrayFairwayPercentage[1] != 0.0 || arrayFairwayPercentage[2] != 0.0)) {

            // Reached when any of the first three percentages is not 0.0; a null entry also
            // passes, since null != 0.0 is true.
            tvNoData.visibility = View.GONE

            pieChart.visibility = View.VISIBLE
            tvMissLeftPercentagePie.visibility = View.VISIBLE
            tvFairwayPercentagePie.visibility = View.VISIBLE
            tvMissRightPercentagePie.visibility = View.VISIBLE

            ivFairwayNoData.visibility = View.GONE

            // Keeps at most two decimals and drops trailing zeros, e.g. 33.333 becomes "33.33" and
            // 50.0 becomes "50".
            val df: Format = DecimalFormat("#.##")

            if (arrayFairwayPercentage.size >= 3) {

                // A null percentage is shown as "0" plus the suffix, and the same text goes to
                // both the list label and the label drawn over the chart.
                val missLeftPercentage = (arrayFairwayPercentage[0]?.let { df.format(it) }?.toDisplayNumber() ?: "0") +
                        context.getString(R.string.percentage)

                val fairwayHitPercentage = (arrayFairwayPercentage[1]?.let { df.format(it) }?.toDisplayNumber() ?: "0") +
                        context.getString(R.string.percentage)

                val missRightPercentage = (arrayFairwayPercentage[2]?.let { df.format(it) }?.toDisplayNumber() ?: "0") +
                        context.getString(R.string.percentage)

                tvMissLeftPercentage.text = missLeftPercentage
                tvFairwayHitPercentage.text = fairwayHitPercentage
                tvMissRightPercentage.text = missRightPercentage

                tvMissLeftPercentagePie.text = missLeftPercentage
                tvFairwayPercentagePie.text = fairwayHitPercentage
                tvMissRightPercentagePie.text = missRightPercentage
            }

            // A new config object is built on every call, and it holds this view's chart and its
            // context.
            pieChartHelper = PieChartConfig()
            pieChartHelper.pieChart = pieChart
            pieChartHelper.context = pieChart.context
            pieChartHelper.pieChart.setNoDataText(pieChartHelper.context.getString(R.string.no_data))
            // The chart's own no-data message gets a transparent color, so nothing is drawn by the
            // chart in that state.
            pieChartHelper.pieChart.setNoDataTextColor(pieChartHelper.context.getColor(R.color.transparent))
            pieChartHelper.colorResId = pieChartHelper.context.getColor(R.color.colorWhite)
            pieChartHelper.pieChart.setBackgroundColor(pieChartHelper.colorResId)
            pieChartHelper.pieChart.setUsePercentValues(true)
            pieChartHelper.pieChart.description.isEnabled = false
            pieChartHelper.pieChart.setDrawHoleEnabled(true)
            pieChartHelper.pieChart.setClickable(false)
            pieChartHelper.pieChart.setHoleColor(pieChartHelper.colorResId)
            pieChartHelper.pieChart.setTransparentCircleColor(pieChartHelper.colorResId)
            pieChartHelper.pieChart.setTransparentCircleAlpha(110)
            pieChartHelper.pieChart.setHoleRadius(40f)
            // With the translucent ring's radius equal to the hole radius, no translucent band is
            // left between the hole and the slices.
            pieChartHelper.pieChart.setTransparentCircleRadius(40f)
            pieChartHelper.pieChart.setDrawCenterText(false)
            pieChartHelper.pieChart.setRotationEnabled(false)
            pieChartHelper.pieChart.legend.isEnabled = false
            pieChartHelper.pieChart.setHighlightPerTapEnabled(false)
            pieChartHelper.pieChart.setMaxAngle(180f) // HALF CHART
            // maxAngle 180 keeps a semicircle, and rotation 180 starts it at the nine o'clock
            // position, so it sweeps clockwise over the top to three o'clock.
            pieChartHelper.pieChart.setRotationAngle(180f)

            pieChartHelper.pieChart.setCenterTextOffset(0f, -20f)

            val pieEntries = arrayListOf<PieEntry>()

            for (index in 0 until arrayFairwayPercentage.size - 1) {

                val drawable: Drawable? = when (index) {
                    0 -> pieChartHelper.context.getDrawable(R.drawable.ic_profile_fairway_miss_left)!!
                    1 -> pieChartHelper.context.getDrawable(R.drawable.ic_profile_fairway_gir)!!
                    2 -> pieChartHelper.context.getDrawable(R.drawable.ic_profile_fairway_miss_right)!!
                    else -> null
                }

                // Every entry weighs 1f, so the slices are equal in size whatever the percentages;
                // the percentages only change the slice colors. The drawable is the icon drawn for
                // that slice.
                pieEntries.add(PieEntry(1f, drawable))
            }

            // An empty label is given because the legend is turned off above.
            val dataSet = PieDataSet(pieEntries, "")

            // Adjustments for image slices
            dataSet.sliceSpace = 3f
            dataSet.selectionShift = 5f
            dataSet.valueLineColor = Color.TRANSPARENT
            // Icons and values sit outside the slices, and the value line is transparent, so no
            // leader line shows.
            dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

            // Color slices
            var firstColor = pieChartHelper.context.getColor(R.color.colorOrange)
            // These base colors are used unscaled whenever any of the three percentages is null.
            var centerColor = pieChartHelper.context.getColor(R.color.color_mineral_green)
            var lastColor = pieChartHelper.context.getColor(R.color.colorOrange)

            // Scaling needs all three values; the chart condition above already guarantees at
            // least one is non-zero, so largestValue below is never zero here.
            if (arrayFairwayPercentage[0] != null && arrayFairwayPercentage[1] != null && arrayFairwayPercentage[2] != null) {

                // Adjust slice colors based on percentage value of category
                // divide each by the largest value then keep a minimum of 0.10 to make sure of color on very small slices
                var missLeftValue:Double = arrayFairwayPercentage[0]!! / 100
                var hitValue:Double = arrayFairwayPercentage[1]!! / 100
                var missRightValue:Double = arrayFairwayPercentage[2]!! / 100

                // Check largest value of three
                val largestValue = if (missLeftValue >= hitValue && missLeftValue >= missRightValue) {
                    missLeftValue
                } else {
                    if (hitValue >= missRightValue) {
                        hitValue
                    } else {
                        missRightValue
                    }
                }

                // Dividing by the largest value gives the biggest category 1.0 (the /100 above
                // cancels out). For example, 20, 60, 20 becomes 0.2, 0.6, 0.2 and then 0.333, 1.0,
                // 0.333; ties keep the first match because of the >= tests.
                missLeftValue /= largestValue
                hitValue /= largestValue
                missRightValue /= largestValue

                // Set minimum value for color brightness
                if (missLeftValue < 0.10) {
                    // The floor stops tiny categories from getting a near-zero factor. For
                    // example, with 5, 90, 5 the sides come to 0.05 / 0.9 ≈ 0.056 and are raised
                    // to 0.10.
                    missLeftValue = 0.10
                }
                if (hitValue < 0.10) {
                    hitValue = 0.10
                }
                if (missRightValue < 0.10) {
                    missRightValue = 0.10
                }

                // The scaled ratio is passed as a Float factor to adjustColor on the base color of
                // that category.
                firstColor = missLeftValue.toFloat().let {
                    pieChartHelper.context.getColor(R.color.colorOrange)
                        .adjustColor(it)
                }

                centerColor = hitValue.toFloat().let {
                    pieChartHelper.context.getColor(R.color.color_mineral_green)
                        .adjustColor(it)
                }

                lastColor = missRightValue.toFloat().let {
                    pieChartHelper.context.getColor(R.color.colorOrange)
                        .adjustColor(it)
                }
            }

            // The colors go to the slices by index: orange for the two misses and green for the
            // hit in the middle.
            val colors = intArrayOf(firstColor, centerColor, lastColor)
            dataSet.setColors(*colors)

            val data = PieData(dataSet)

            // show values without decimals
            val valueFormatter = DefaultValueFormatter(0)
            // Zero decimals for any value text, which is then made transparent below so that only
            // the icons and the overlay labels show.
            for (set in data.dataSets) {
                set.setValueFormatter(valueFormatter)
            }

            data.setValueTextSize(11f)

            // remove numbers appearing on base
            for (set in data.dataSets) {
                set.setValueTextColor(Color.TRANSPARENT)
            }

            // setData followed by invalidate makes the chart redraw with the new entries.
            pieChartHelper.pieChart.setData(data)

            pieChartHelper.pieChart.invalidate()

            pieChartHelper.pieChart.legend.apply {
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                xEntrySpace = 7f
                yEntrySpace = 0f
                yOffset = 0f
            }

            pieChartHelper.pieChart.setEntryLabelColor(Color.BLACK)
            pieChartHelper.pieChart.setEntryLabelTextSize(12f)

        } else {
            // Here the percentages are all zero or fewer than three are given, so the counts
            // written above are overwritten by showNoData as well.
            showNoData()
            // INVISIBLE overrides the GONE set in showNoData, so the chart keeps its space in the
            // layout while hidden.
            pieChart.visibility = View.INVISIBLE
            return
        }

    }

    /**
     * With false it just delegates to showNoData. With true it only restyles colors and
     * background, and leaves visibility and texts to the caller.
     */
    fun setupView(hasData: Boolean) {

        if (!hasData) {
            showNoData()
            return
        }

        val primaryTextColor = context.getColor(R.color.colorBlackText)
        val textColorWhite = context.getColor(R.color.colorWhite)

        // The fairway-hit column uses white texts because it sits on the green background set
        // below, while the miss columns use grey and dark text.
        tvMissLeftPercentage.setTextColor(context.getColor(R.color.colorGreyLight))
        tvFairwayHitPercentage.setTextColor(context.getColor(R.color.color_white_text))
        tvMissRightPercentage.setTextColor(context.getColor(R.color.colorGreyLight))

        tvMissLeft.setTextColor(primaryTextColor)
        tvFairwayHit.setTextColor(context.getColor(R.color.colorWhite))
        tvMissRight.setTextColor(primaryTextColor)

        // This is the green counterpart of the grey background set in showNoData.
        llFairway.background = context.getDrawable(R.drawable.bg_btn_green_round)
        tvMissLeftTitle.setTextColor(primaryTextColor)
        tvFairwayTitle.setTextColor(textColorWhite)
        tvMissRightTitle.setTextColor(primaryTextColor)
    }

}
