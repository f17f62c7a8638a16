package com.selrenix.precisionpro.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import app.obrarix.CreateCustomReportClickHandler
import app.obrarix.ObrarixCallback
import app.ui.binding.CreateCustomReportBinding
import com.archit.calendardaterangepicker.customviews.CalendarListener
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.CustomReport
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The create / edit custom report sheet. Two steps: the date step (calendar, picked range) and the
 * name step (report name input, "create & save" and go-back buttons). The picked range is kept in
 * [startMillis] / [endMillis] (a null end is an open range up to the present).
 *
 * The listing screen wires it with [setupListeners] (ObrarixCallback: CreateCustomReportClickHandler
 * does the steps and saves); the details screen with [setupListeners] (a report callback: the
 * view does the steps and hands the edited report back).
 */
class CreateCustomReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    val binding: CreateCustomReportBinding = CreateCustomReportBinding.inflate(LayoutInflater.from(context), this, true)

    /** Start of the picked range (ms), null until a first date is picked. */
    @JvmField
    var startMillis: Long? = null

    /** End of the picked range (ms), null for an open range. */
    @JvmField
    var endMillis: Long? = null

    /** The flow the sheet serves ("Edit Report", ...), logged when the name step opens. */
    @JvmField
    var reportName: String? = null

    /** A report being created, cleared when the list reloads. */
    @JvmField
    var pendingReport: CustomReport? = null

    /** The action waiting on [pendingReport], cleared with it. */
    @JvmField
    var pendingAction: Any? = null

    /** The report the sheet was filled from (edit), or null (create). */
    var preFillReport: CustomReport? = null
        private set

    init {
        binding.calendarView.setCalendarListener(object : CalendarListener {
            override fun onFirstDateSelected(startDate: Calendar) {
                startMillis = startDate.timeInMillis
                endMillis = null
                showPickedDates()
            }

            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                startMillis = startDate.timeInMillis
                endMillis = endDate.timeInMillis
                showPickedDates()
            }
        })
    }

    /** The picked range: first the start, then the end (either may be null). */
    fun getStartEndDate(): Pair<Long?, Long?> = Pair(startMillis, endMillis)

    /** The typed report name, trimmed. */
    fun getReportTitle(): String = binding.reportNameInput.text?.toString()?.trim() ?: ""

    fun setFlow(flow: String) {
        reportName = flow
    }

    /** Clears the range and the name and shows the date step. */
    fun reset() {
        startMillis = null
        endMillis = null
        binding.reportNameInput.setText("")
        binding.calendarView.resetAllSelectedViews()
        showPickedDates()
        resetState(false)
    }

    /** Shows the name step ([nameStep] true) or the date step. */
    fun resetState(nameStep: Boolean) {
        binding.calendarView.visibility = if (nameStep) View.GONE else View.VISIBLE
        binding.nameLayout.visibility = if (nameStep) View.GONE else View.VISIBLE
        binding.reportNameInput.visibility = if (nameStep) View.VISIBLE else View.GONE
        binding.continueButton.visibility = View.VISIBLE
        binding.continueButton.text = context.getString(if (nameStep) R.string.create_save else R.string._continue)
        binding.saveButton.visibility = if (nameStep) View.VISIBLE else View.GONE
        if (!nameStep && startMillis == null) {
            binding.dateRangeText.text = context.getString(R.string.select_a_start_date)
        }
    }

    /** Fills the sheet from [report] (its name and range); null leaves it empty. */
    fun setPreFillData(report: CustomReport?) {
        preFillReport = report
        if (report == null) {
            return
        }
        binding.reportNameInput.setText(report.reportName ?: "")
        startMillis = if (report.reportStartDate > 0.0) report.reportStartDateInMillis.toLong() else null
        endMillis = if (report.isContinuousDate || report.reportEndDate <= 0.0) null else report.reportEndDateInMillis.toLong()
        val start = startMillis
        val end = endMillis
        if (start != null && end != null) {
            binding.calendarView.setSelectedDateRange(calendarOf(start), calendarOf(end))
        }
        showPickedDates()
    }

    /** Back on the name step returns to the date step and is handled; otherwise not handled. */
    fun handleBackPress(): Boolean {
        if (binding.calendarView.visibility != View.VISIBLE) {
            resetState(false)
            return true
        }
        return false
    }

    /** The listing / details screens' wiring: CreateCustomReportClickHandler does the steps. */
    fun setupListeners(listener: ObrarixCallback) {
        val continueAction = CreateCustomReportClickHandler(this, listener, 0)
        val goBackAction = CreateCustomReportClickHandler(this, listener, 1)
        binding.continueButton.setOnClickListener { continueAction.invoke(it) }
        binding.saveButton.setOnClickListener { goBackAction.invoke(it) }
    }

    /**
     * The edit wiring: continue moves from the dates to the name (a start date is needed), then
     * builds the report (dates in seconds, a null end making it continuous) and hands it to
     * [reportListener]; go back returns to the dates.
     */
    fun setupListeners(reportListener: (CustomReport) -> Unit) {
        binding.continueButton.setOnClickListener {
            if (binding.calendarView.visibility == View.VISIBLE) {
                if (startMillis == null) {
                    Toast.makeText(context, context.getString(R.string.please_enter_date_range), Toast.LENGTH_SHORT).show()
                } else {
                    resetState(true)
                }
            } else {
                val title = getReportTitle()
                if (title.isEmpty()) {
                    Toast.makeText(context, context.getString(R.string.please_enter_report_name), Toast.LENGTH_SHORT).show()
                } else {
                    val end = endMillis
                    val report = CustomReport(
                        isContinuousDate = end == null,
                        reportStartDate = ((startMillis ?: 0L) / 1000).toDouble(),
                        reportName = title,
                        reportNameHint = preFillReport?.reportNameHint,
                        reportEndDate = if (end == null) 0.0 else (end / 1000).toDouble()
                    )
                    reportListener(report)
                }
            }
        }
        binding.saveButton.setOnClickListener {
            resetState(false)
        }
    }

    private fun showPickedDates() {
        val start = startMillis
        val end = endMillis
        binding.startDateText.text = if (start == null) "" else formatDate(start)
        binding.endDateText.text = if (end == null) "" else formatDate(end)
        binding.dateRangeText.text = when {
            start == null -> context.getString(R.string.select_a_start_date)
            end == null -> formatDate(start) + context.getString(R.string._dash_present)
            else -> formatDate(start) + context.getString(R.string.symbol_dash_with_space) + formatDate(end)
        }
    }

    private fun formatDate(millis: Long): String = SimpleDateFormat("MM/dd/yy", Locale.ENGLISH).format(Date(millis))

    private fun calendarOf(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }

    companion object {
        @JvmStatic
        @JvmName("access\$getCalendarView")
        fun calendarViewOf(view: CreateCustomReportView): DateRangeCalendarView = view.binding.calendarView

        @JvmStatic
        @JvmName("access\$getDateRangeText")
        fun dateRangeTextOf(view: CreateCustomReportView): TextView = view.binding.dateRangeText

        @JvmStatic
        @JvmName("access\$getNameLayout")
        fun nameLayoutOf(view: CreateCustomReportView): LinearLayout = view.binding.nameLayout

        @JvmStatic
        @JvmName("access\$getReportNameInput")
        fun reportNameInputOf(view: CreateCustomReportView): AppCompatEditText = view.binding.reportNameInput

        @JvmStatic
        @JvmName("access\$getContinueButton")
        fun continueButtonOf(view: CreateCustomReportView): AppCompatButton = view.binding.continueButton

        @JvmStatic
        @JvmName("access\$getSaveButton")
        fun saveButtonOf(view: CreateCustomReportView): AppCompatButton = view.binding.saveButton
    }
}
