/*
 * Holds the state of the custom report details screen: the stored reports, all rounds, the
 * selected report's index, and statistics built from the rounds the report keeps.
 * loadSelectedReport needs customReports, roundArrayList and customReportPosition to be set first.
 * It publishes the report on dataState and the filtered rounds on reportState. Both save methods
 * build a fresh list with the report in place, set loading, and hand the whole list to the
 * repository together with callbacks holding this view model.
 */
package app.customreport.ui

import app.base.BaseViewModel
import app.auth.ActionLambda
import app.callbacks2.FirebaseRepository
import app.golf.course.ProfileData
import app.golf.overlay.SingleEventLiveData
import remote.RemoteRepository
import app.tasks.CoroutineTask
import com.selrenix.precisionpro.data.models.CustomReport
import com.selrenix.precisionpro.data.models.Round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class CustomReportDetailsViewModel constructor(
    val remoteRepo: RemoteRepository
) : BaseViewModel() {

    @JvmField
    var isLoading = true
    @JvmField
    var isRefreshing = true
    @JvmField
    var isEmpty = true

    @JvmField
    var isReportLoaded = false

    /**
     * The value -1 means no report is chosen, and saveCustomReport does nothing then; saveReport
     * sets this to the new report's index.
     */
    var customReportPosition = -1
    @JvmField
    var roundPosition = -1

    lateinit var selectedReport: CustomReport
    val reportState = SingleEventLiveData<Any>()
    @JvmField
    var reportChanged = false

    @JvmField
    val mainScope: MainCoroutineDispatcher = Dispatchers.Main
    lateinit var newCustomReport: CustomReport
    @JvmField
    val dataState = SingleEventLiveData<Any>()
    lateinit var profileData: ProfileData
    lateinit var  roundArrayList:ArrayList<Round>
    @JvmField
    var filteredRounds : ArrayList<Round>? = null
    lateinit var customReports: ArrayList<CustomReport>

    fun loadSelectedReport() {
        // Throws if the position is -1 or past the end of the list.
        selectedReport = customReports[customReportPosition]
        dataState.value = selectedReport
        // This ProfileData is built from all rounds only to do the filtering; the field below is
        // rebuilt from the filtered rounds alone.
        val profileData = ProfileData()
        profileData.setProfileDataValues(roundArrayList)
        // The cast expects the filter to return an ArrayList; any other List type throws
        // ClassCastException.
        filteredRounds = profileData.getRoundsDataWithFiltering(selectedReport) as ArrayList<Round>
        this.profileData = ProfileData()
        this.profileData.setProfileDataValues(filteredRounds!!)
        reportState.value = filteredRounds
    }

    fun saveCustomReport(customReportList: CustomReport) {
        if (customReportPosition != -1) {
            // The edit goes into a copy, so customReports itself is not changed here.
            val reports: ArrayList<CustomReport> =
                ArrayList<CustomReport>()
            reports.addAll(customReports)
            reports[customReportPosition] = customReportList
            loading.value = true
            (remoteRepo as FirebaseRepository).saveCustomReports(reports,  CoroutineTask(3,  this, reports), ActionLambda(2, this))
        }
    }

    /**
     * A report created on this screen: it is added after the stored reports and saved; once saved
     * (SaveReportCoroutine) the new report is the one shown.
     */
    fun saveReport(report: CustomReport) {
        val reports = ArrayList<CustomReport>()
        // Without this check, a first report could not be saved, because reading an uninitialized
        // lateinit list throws.
        if (this::customReports.isInitialized) {
            reports.addAll(customReports)
        }
        reports.add(report)
        // With 3 stored reports the new report lands at index 3, which becomes the position.
        customReportPosition = reports.size - 1
        loading.value = true
        (remoteRepo as FirebaseRepository).saveCustomReports(reports, CoroutineTask(3, this, reports), ActionLambda(2, this))
    }
}
