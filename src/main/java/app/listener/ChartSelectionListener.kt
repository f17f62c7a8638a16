package app.listener

import com.github.mikephil.charting.data.Entry

/**
 * Told when a chart entry is selected or the selection is cleared.
 */
interface ChartSelectionListener {
    fun onValueSelected(e: Entry?)

    fun onNothingSelected()
}
