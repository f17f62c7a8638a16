package app.listener

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * Told when a chart entry is selected or the selection is cleared. It is the chart's own selection
 * listener: the chart's callback hands the entry on to the one-argument onValueSelected.
 */
interface ChartSelectionListener : OnChartValueSelectedListener {
    fun onValueSelected(e: Entry?)

    override fun onValueSelected(e: Entry?, h: Highlight?) = onValueSelected(e)

    override fun onNothingSelected()
}
