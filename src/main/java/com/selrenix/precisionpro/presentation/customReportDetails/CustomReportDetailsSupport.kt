package com.selrenix.precisionpro.presentation.customReportDetails

import app.customreport.ui.CustomReportDetailsViewModel
import app.golf.course.ProfileData
import app.rounds.adapter.RoundsAdapter
import app.scorecard.ValueSelectListener
import com.selrenix.precisionpro.data.models.CustomReport
import com.selrenix.precisionpro.data.models.Round
import com.selrenix.precisionpro.views.AverageValueRow
import data.storage.AppLevelData

/*
 * The names the custom report details screen reads, over the members its models and views have:
 * the report's name and bag-report flag, the profile averages as properties, a rounds adapter
 * built from a round click, the value rows filled by named arguments, and the view model's
 * edit step (processReport / saveCustomReports).
 */

/** The report's own name. */
val CustomReport.name: String?
    get() = reportName

/** The default (bag) report has neither a name of its own nor a start date. */
val CustomReport.isDefaultReport: Boolean
    get() = reportName.isNullOrEmpty() && reportStartDate == 0.0

val ProfileData.average9Score: String get() = getAverage9Score()
val ProfileData.average9Putts: String get() = getAverage9Putts()
val ProfileData.average9Fairways: String get() = getAverage9Fairways()
val ProfileData.average9GIR: String get() = getAverage9GIR()
val ProfileData.average18Score: String get() = getAverage18Score()
val ProfileData.average18Putts: String get() = getAverage18Putts()
val ProfileData.average18Fairways: String get() = getAverage18Fairways()
val ProfileData.average18GIR: String get() = getAverage18GIR()

/** One average row: its label, its value and the value's colour. */
fun AverageValueRow.setRowData(colorResId: Int, rowText: String, value: String) {
    setRowData(colorResId, rowText, value)
}

/** A rounds adapter whose row click hands the clicked round to [selectionListener]. */
fun RoundsAdapter(rounds: ArrayList<Round>, selectionListener: (Round) -> Unit, individual: Boolean): RoundsAdapter {
    lateinit var adapter: RoundsAdapter
    adapter = app.rounds.adapter.RoundsAdapter(rounds, ValueSelectListener { position ->
        val round = adapter.rounds.getOrNull(position) as? Round
        if (round != null) {
            selectionListener(round)
        }
    }, individual)
    return adapter
}

/**
 * The edited [report] takes the place of the selected one and goes first; the other reports
 * follow in their order. [customReportsListener] gets the new list, [reportItemSelectedListener]
 * the edited report.
 */
fun CustomReportDetailsViewModel.processReport(
    report: CustomReport,
    customReportsListener: (List<CustomReport>) -> Unit,
    reportItemSelectedListener: (CustomReport) -> Unit,
    isPastRoundData: Boolean
) {
    // The edited report is the one a failed save's Retry saves again.
    newCustomReport = report
    val reports = ArrayList<CustomReport>()
    reports.add(report)
    customReports.forEachIndexed { index, customReport ->
        if (index != customReportPosition) {
            reports.add(customReport)
        }
    }
    reportItemSelectedListener(report)
    customReportsListener(reports)
}

/** Saves the report list with the selected report as it stands now. */
fun CustomReportDetailsViewModel.saveCustomReports() {
    if (customReportPosition in customReports.indices) {
        saveCustomReport(customReports[customReportPosition])
    }
}

/**
 * The user's rounds the report is filtered from: the rounds the profile screen loaded last
 * (kept in the app data under "user_round_list"), empty before that.
 */
class UserRoundStore(private val appLevelData: AppLevelData?) {
    @Suppress("UNCHECKED_CAST")
    fun getUserRoundList(): ArrayList<Round> =
        ArrayList(appLevelData?.memoryCache?.get("user_round_list") as? List<Round> ?: emptyList())
}
