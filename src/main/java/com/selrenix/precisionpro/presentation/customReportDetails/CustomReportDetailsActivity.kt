/*
 * Shows one custom golf report: its title, the 9-hole or 18-hole averages for score, putts,
 * fairways and GIR, a list of rounds, and a bottom sheet for editing the report. The intent
 * supplies the report list and a position, and the view model loads the report. The dataState
 * observer then writes the title and closes the sheet. A saved edit replaces the view model's
 * list, saves it, reloads entry 0 and closes the sheet. The reportChanged flag is true while the
 * edit sheet is open, and onBackPressed uses it to either close the sheet or finish the screen. On
 * leaving, a loaded report's list is handed back to the caller.
 */
package com.selrenix.precisionpro.presentation.customReportDetails

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.base.BottomSheetBase
import app.base.ViewModelFactory
import app.customreport.ui.CustomReportDetailsViewModel
import app.customreport.ui.CustomReportObserver
import app.customreport.ui.RoundsLoaded
import app.customreport.ui.UiState
import app.golf.overlay.AppFlow
import app.golf.overlay.MainThread
import app.rounds.adapter.RoundsAdapter
import app.ui.binding.ReportBinding
import com.bumptech.glide.f_2
import util.AppComponents
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.CustomReport
import com.selrenix.precisionpro.data.models.Round
import com.selrenix.precisionpro.di.MainComponent
import com.selrenix.precisionpro.presentation.roundDetails.RoundDetailsActivity
import com.selrenix.precisionpro.views.AverageValueRow
import com.selrenix.precisionpro.views.BarChartGraph
import com.selrenix.precisionpro.views.CreateCustomReportView
import com.selrenix.precisionpro.views.FairwayGraph
import com.selrenix.precisionpro.views.GirPieGraph
import com.selrenix.precisionpro.views.LineChartGraph
import com.selrenix.precisionpro.views.RoundValueRow
import extensions.toAverageString
import javax.inject.Inject

class CustomReportDetailsActivity : BottomSheetBase() {

    /**
     * Assigned in onCreate before setContentView; every lazy view field below reads it, so
     * touching any of them before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ReportBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var roundListAdapter: RoundsAdapter
    /**
     * The renamed JVM getter avoids a signature clash with the explicit getBarChartGraph() below;
     * the same holds for lineChartGraph and getLineChartGraph().
     */
    @get:JvmName("barChartGraphLazy")
    private val barChartGraph: BarChartGraph by lazy { binding.barChartGraph }
    val createCustomReportView: CreateCustomReportView by lazy { binding.createCustomReportView }
    private val fairValueRow: AverageValueRow by lazy { binding.fairValueRow }
    @JvmField val fairwayGraph = lazy { binding.fairwayGraph }
    @JvmField val girPieGraph = lazy { binding.girPieGraph }
    private val girValueRow: AverageValueRow by lazy { binding.girValueRow }

    private val ivBack: AppCompatImageView by lazy { binding.header.ivBack }

    private val ivEdit: AppCompatImageView by lazy { binding.ivEdit }
    @get:JvmName("lineChartGraphLazy")
    private val lineChartGraph: LineChartGraph by lazy { binding.lineChartGraph }
    private val puttsValueRow: AverageValueRow by lazy { binding.puttsValueRow }
    private val rlCreateCustomReport: RelativeLayout by lazy { binding.rlCreateCustomReport }
    @JvmField val roundBestRound18Holes = lazy { binding.roundBestRound18Holes }
    @JvmField val roundBestRound9Holes = lazy { binding.roundBestRound9Holes }
    private val rvRounds: RecyclerView by lazy { binding.rvRounds }
    private val scoreValueRow: AverageValueRow by lazy { binding.scoreValueRow }
    private val tvAvg18: AppCompatTextView by lazy { binding.tvAvg18 }
    private val tvAvg18Holes: AppCompatTextView by lazy { binding.tvAvg18Holes }
    private val tvAvg9: AppCompatTextView by lazy { binding.tvAvg9 }
    private val tvAvg9Holes: AppCompatTextView by lazy { binding.tvAvg9Holes }
    @JvmField val tvCustomReportTitle = lazy { binding.tvCustomReportTitle }
    @JvmField val tvHolesPlayedValue = lazy { binding.tvHolesPlayedValue }

    /**
     * The factory lambda runs on the first read of viewModel, so viewModelFactory must already be
     * injected by then.
     */
    val viewModel: CustomReportDetailsViewModel by viewModels { viewModelFactory }

    override fun initViews() {
        AppComponents.get().mainComponent.inject(this)
    }

    override fun unregisterListeners() {
        AppComponents.get()
    }

    /** The user's rounds the report filters. */
    private val mSpHelper: UserRoundStore
        get() = UserRoundStore(appLevelData)

    /** The two charts, as the report's observer and toggle callbacks reach them. */
    fun getBarChartGraph(): BarChartGraph = barChartGraph

    fun getLineChartGraph(): LineChartGraph = lineChartGraph

    /** The view model's factory, as the view look-up's default kind reads it (set in onCreate). */
    @JvmField
    var reportRepository: ViewModelFactory? = null

    /** Closes the edit sheet once the edit is saved. */
    fun finishBottomSheet(bottomView: android.view.View) {
        collapseBottomSheet(bottomView)
    }

    /**
     * Order matters here: binding is inflated before any lazy view is touched, and the observers
     * are registered before loadSelectedReport can publish a report.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportRepository = viewModelFactory
        binding = ReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsTracker.logEvent("Custom Report Detail Page")

        // A CustomReport value sets the title and closes the edit sheet; any value that is neither
        // UiState nor CustomReport makes the cast throw.
        viewModel.dataState.observe(this) { report ->
            // A failed save (LoadFailed) goes to the report's observer, which offers to retry.
            if (report is UiState) return@observe CustomReportObserver(this, 0).onChanged(report)
            viewModel.selectedReport = report as CustomReport
            if (viewModel.selectedReport?.isDefaultReport == true) {
                tvCustomReportTitle.value.setText(R.string.this_is_your_bag_report_only)
            } else {
                tvCustomReportTitle.value.text = report.name
            }
            // The report is shown, so the sheet is treated as closed;
            // setCreateReportExpanded(false) sets the same flag again and collapses the sheet.
            viewModel.reportChanged = false
            setCreateReportExpanded(false)
        }

        // Loading changes are forwarded unchanged to a CustomReportObserver bound to this
        // activity.
        viewModel.loading.observe(this) {
            CustomReportObserver(this, 1).onChanged(it)
        }

        // Each reportState change reaches the observer as the single RoundsLoaded marker.
        viewModel.reportState.observe(this) { rounds ->
            CustomReportObserver(this, 2).onChanged(RoundsLoaded.INSTANCE)
        }

        // The list starts empty, and selecting a round opens its details screen.
        roundListAdapter = RoundsAdapter(arrayListOf(), selectionListener = {
            openRoundDetails(it)
        }, false)
        rvRounds.adapter = roundListAdapter
        // Each read of mSpHelper builds a new UserRoundStore over appLevelData, so this takes a
        // fresh copy of the user's rounds.
        viewModel.roundArrayList = mSpHelper.getUserRoundList()

        // These are the same bundle and key that onBackPressed writes when it returns the list, so
        // the caller gets back an updated copy of what it sent.
        val extraBundle: Bundle? = intent.getBundleExtra("EXTRA_VALUE_BUNDLE")
        val customReports: ArrayList<CustomReport>?
        customReports = extraBundle?.getParcelableArrayList("custom_reports")
        if (customReports != null) { viewModel.customReports = customReports }

        // The position is stored before loadSelectedReport is called. Without the extra, -1 comes
        // back and no report is loaded; for example, position 2 selects the third report.
        val mPosition: Int = intent.getIntExtra("custom_report_position", -1)
        if (mPosition != -1) {
            viewModel.customReportPosition = mPosition
            viewModel.loadSelectedReport()
        }

        // Sets up rlCreateCustomReport as the sheet that expandBottomSheet and collapseBottomSheet
        // later move.
        setupBottomSheet(rlCreateCustomReport, AppFlow.CustomReportEdit, true)

        // A processed edit replaces the whole list with a copy and resets the position to 0, so
        // the reload shows the first entry of the new list; the sheet is closed only after saving.
        createCustomReportView.setupListeners(reportListener = { report ->
            viewModel.processReport(report, customReportsListener = {
                viewModel.customReports = ArrayList(it)
                viewModel.customReportPosition = 0
                viewModel.saveCustomReports()
                viewModel.loadSelectedReport()
                finishBottomSheet(rlCreateCustomReport)
            }, reportItemSelectedListener = {
            }, isPastRoundData = false)
        })
        // The same "Edit Report" text is logged as the analytics flow when the sheet expands.
        createCustomReportView.setFlow("Edit Report")

        // Both 18-hole labels pass false and both 9-hole labels pass true, so either label of a
        // pair selects the same span.
        f_2.c0(tvAvg18) {
            updateStatsLabels(false)
        }
        f_2.c0(tvAvg18Holes) {
            updateStatsLabels(false)
        }
        f_2.c0(tvAvg9) {
            updateStatsLabels(true)
        }
        f_2.c0(tvAvg9Holes) {
            updateStatsLabels(true)
        }
        // Goes through onBackPressed, so an open edit sheet is closed instead of leaving the
        // screen.
        f_2.c0(ivBack) {
            onBackPressed()
        }
        // Works as a toggle: reportChanged is true while the sheet is open, so the call closes an
        // open sheet and opens a closed one.
        f_2.c0(ivEdit) {
            setCreateReportExpanded(!viewModel.reportChanged)
        }
    }

    /**
     * Clearing the flag here means the next back press leaves the screen instead of trying to
     * close the sheet.
     */
    override fun onSheetCollapsed(bottomSheetType: AppFlow) {
        viewModel.reportChanged = false
        // Changing text after collapse
        MainThread.postDelayed(200) {
            // selectedReport is read when the delayed block runs, not when it is posted, so a
            // report loaded in between is the one titled.
            viewModel.selectedReport?.let {
                if (it.isDefaultReport) {
                    tvCustomReportTitle.value.setText(R.string.this_is_your_bag_report_only)
                } else {
                    tvCustomReportTitle.value.text = viewModel.selectedReport?.name
                }
            }
        }
    }

    /**
     * From here until the sheet collapses or hides, back presses go to the edit view first.
     */
    override fun onSheetExpanded(bottomSheetType: AppFlow) {
        viewModel.reportChanged = true
    }

    /**
     * A hidden sheet is handled exactly like a collapsed one: the flag is cleared and the title
     * restored after the same delay.
     */
    override fun onSheetHidden(bottomSheetType: AppFlow) {
        viewModel.reportChanged = false
        MainThread.postDelayed(200) {
            viewModel.selectedReport?.let {
                if (it.isDefaultReport) {
                    tvCustomReportTitle.value.setText(R.string.this_is_your_bag_report_only)
                } else {
                    tvCustomReportTitle.value.text = viewModel.selectedReport?.name
                }
            }
        }
    }

    /**
     * Highlights the chosen span's two labels and greys the other pair, then refills all four rows
     * from that span's averages in profileData.
     */
    fun updateStatsLabels(nineHoles: Boolean) {
        if (nineHoles) {
            tvAvg18.setTextColor(getColor(R.color.colorTextSubTitleProfile))
            tvAvg9.setTextColor(getColor(R.color.colorBlackText))
            tvAvg18Holes.setTextColor(getColor(R.color.colorTextSubTitleProfile))
            tvAvg9Holes.setTextColor(getColor(R.color.colorBlackText))

            // The rows always use colorBlackText; only the span labels change colour.
            scoreValueRow.setRowData(
                colorResId = R.color.colorBlackText,
                rowText = getString(R.string.score),
                value = viewModel.profileData.average9Score.toAverageString()
            )
            puttsValueRow.setRowData(
                colorResId = R.color.colorBlackText,
                rowText = getString(R.string.putts),
                value = viewModel.profileData.average9Putts.toAverageString()
            )
            fairValueRow.setRowData(
                colorResId = R.color.colorBlackText,
                rowText = getString(R.string.fairways),
                value = viewModel.profileData.average9Fairways.toAverageString()
            )
            girValueRow.setRowData(
                colorResId = R.color.colorBlackText,
                rowText = getString(R.string.gir),
                value = viewModel.profileData.average9GIR.toAverageString()
            )
        } else {
            tvAvg18.setTextColor(getColor(R.color.colorBlackText))
            tvAvg9.setTextColor(getColor(R.color.colorTextSubTitleProfile))
            tvAvg18Holes.setTextColor(getColor(R.color.colorBlackText))
            tvAvg9Holes.setTextColor(getColor(R.color.colorTextSubTitleProfile))

            scoreValueRow.setRowData(
                colorResId = R.color.colorBlackText,
                rowText = getString(R.string.score),
                value = viewModel.profileData.average18Score.toAverageString()
            )
            puttsValueRow.setRowData(
                colorResId = R.color.colorBlackText,
                rowText = getString(R.string.putts),
                value = viewModel.profileData.average18Putts.toAverageString()
            )
            fairValueRow.setRowData(
                colorResId = R.color.colorBlackText,
                rowText = getString(R.string.fairways),
                value = viewModel.profileData.average18Fairways.toAverageString()
            )
            girValueRow.setRowData(
                colorResId = R.color.colorBlackText,
                rowText = getString(R.string.gir),
                value = viewModel.profileData.average18GIR.toAverageString()
            )
            // Example: if all four 18-hole averages render as the double_dash string and only
            // average9Putts renders as anything else, the condition holds, because a single
            // non-dash 9-hole value is enough.
            if (viewModel.isLoading) {
                // Switch to the 9-hole view once if only 9-hole averages are available
                if (viewModel.profileData.average18Score.toAverageString() == getString(R.string.double_dash) &&
                    viewModel.profileData.average18Putts.toAverageString() == getString(R.string.double_dash) &&
                    viewModel.profileData.average18Fairways.toAverageString() == getString(R.string.double_dash) &&
                    viewModel.profileData.average18GIR.toAverageString() == getString(R.string.double_dash) &&
                    (
                        viewModel.profileData.average9Score.toAverageString() != getString(R.string.double_dash) ||
                            viewModel.profileData.average9Putts.toAverageString() != getString(R.string.double_dash) ||
                            viewModel.profileData.average9Fairways.toAverageString() != getString(R.string.double_dash) ||
                            viewModel.profileData.average9GIR.toAverageString() != getString(R.string.double_dash)
                        )
                ) {
                    tvAvg9.performClick()
                }
                // Cleared whether or not the switch happened, so the check runs only on the first
                // 18-hole update after isLoading is set.
                viewModel.isLoading = false
            }
        }
    }

    /**
     * The flag is set before the sheet moves, so it is already current when the onSheet callbacks
     * fire.
     */
    fun setCreateReportExpanded(expanded: Boolean) {
        viewModel.reportChanged = expanded
        // Prefills from whatever report is selected, which can be null if none has loaded.
        createCustomReportView.setPreFillData(viewModel.selectedReport)

        // Opening logs analytics and calls resetState(false) on the edit view before expanding;
        // closing only collapses the sheet.
        if (expanded) {
            AnalyticsTracker.logEvent("Custom Report Calendar Sheet", "From Flow", "Edit Report")
            createCustomReportView.resetState(false)
            expandBottomSheet(rlCreateCustomReport)
        } else {
            collapseBottomSheet(rlCreateCustomReport)
        }
    }

    /**
     * While the sheet is open, the edit view gets the first chance at a back press; the sheet
     * closes only if handleBackPress returns false.
     */
    override fun onBackPressed() {
        if (viewModel.reportChanged) {
            if (!createCustomReportView.handleBackPress()) {
                setCreateReportExpanded(false)
            }
        } else {
            // A loaded report sends its list back under result code 204. Otherwise the screen
            // finishes without setting a result.
            if (viewModel.isReportLoaded) {
                val intent = Intent()
                val extras = Bundle()
                extras.putParcelableArrayList("custom_reports", viewModel.customReports)
                intent.putExtra("EXTRA_VALUE_BUNDLE", extras)
                setResult(204, intent)
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * Opens the round's details with the edit/delete-disabled flag set and this page named as the
     * source, under request code 101.
     */
    fun openRoundDetails(roundData: Round) {
        val intent = Intent(this, RoundDetailsActivity::class.java)
        intent.putExtra("profile_single_round_data", roundData)
        intent.putExtra("is_edit_delete_disabled", true)
        intent.putExtra("from", "Custom Report Detail Page")
        startActivityForResult(intent, 101)
    }

    companion object {
        /** No report position passed in the intent. */
        const val INVALID_INDEX = -1
    }
}
