package com.selrenix.precisionpro.presentation.golfCoursePersonalLayups

import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.base.BaseViewModel
import app.callbacks2.FirebaseRepository
import app.evritix.EmptyListState
import app.evritix.ErrorMessageState
import app.evritix.MessageState
import app.evritix.NoPitInfoState
import app.evritix.ObrarixEvent
import app.evritix.ObrarixSavedState
import app.evritix.PitInfoLoadedState
import app.evritix.RetryState
import app.evritix.SlopeDistanceState
import app.golf.course.CourseHoleMap
import app.golf.course.ElevationApiResponse
import app.golf.course.GolfCourse
import app.golf.course.HoleLayout
import app.golf.overlay.SingleEventLiveData
import app.obrarix.EvriTixDialogView
import app.prefs.PreferencesStore
import com.google.android.gms.maps.model.Polyline
import com.selrenix.precisionpro.PPGApplication
import com.selrenix.precisionpro.data.models.CourseData
import com.selrenix.precisionpro.data.models.EvriTixInfoData
import com.selrenix.precisionpro.views.EvriTixDistanceView
import data.storage.AppLevelData
import remote.RemoteRepository
import kotlin.math.roundToInt

/**
 * View model of the personal layups screen (GolfCourseEvriTixActivity): the course and its holes,
 * the user's layups (at most two per hole), the views placed for them on the map and the events
 * (eventBus) that ObrarixActionHandler turns into screen changes. Layups are kept in the app's
 * storage (the "personal_obrarix_list" of AppLevelData / PreferencesStore); the backend's
 * getPersonalLayups answer is merged into them.
 */
class GolfCourseEvriTixViewModel(
    val application: PPGApplication?,
    val appLevelData: AppLevelData,
    val repository: RemoteRepository,
    val spHelper: PreferencesStore,
) : BaseViewModel() {

    /** Screen events, handled by ObrarixActionHandler type 2. */
    val eventBus = SingleEventLiveData<ObrarixEvent>()

    /** Fires after a save round trip ended (the tick of the save-progress view is shown again). */
    val saveFinished = SingleEventLiveData<Boolean>()

    var courseData: CourseData = CourseData()

    /** The user's layups of this course (hole number, point and type each). */
    val personalLayups = ArrayList<EvriTixInfoData>()
    /** Whether the layups without a course were loaded here, so a save stores them as this course's. */
    private var ownsUnassigned = false

    /** Hole layouts (tee, green) built from the course's points; null until loaded. */
    var courseHoleMap: CourseHoleMap? = null

    /** Hole numbers shown in the picker, in order. */
    val holeNumbers = ArrayList<Int>()

    /** Index of the selected hole in holeNumbers (the picker's page). */
    var currentIndex = 0

    /** Number of the selected hole. */
    var holeNumber = 1

    /** Picker index to select once the holes are loaded. */
    var pendingCount = 0

    /** Layups placed per hole number: count of layup views on that hole (at most two). */
    val stateByHole = HashMap<Int, Int>()

    /** The layup images placed on the map, per hole number, in placing order. */
    val layupsByHole = HashMap<Int, ArrayList<AppCompatImageView>>()

    /** Each layup image's type dialog. */
    val viewToDialog = HashMap<View, EvriTixDialogView>()

    /** Each dialog's layup data. */
    val dialogToObrarixData = HashMap<EvriTixDialogView?, EvriTixInfoData>()

    /** The line from the first / second layup to the target. */
    var lineToTarget: Polyline? = null
    var lineToPin: Polyline? = null

    /** The distance views of the first and second layup. */
    var firstDistanceView: EvriTixDistanceView? = null
    var secondDistanceView: EvriTixDistanceView? = null

    /** The distance unit read when distances were last shown ("Meters" or yards). */
    var unitSystem: String? = null

    /** The user's last known location (fed by CallbackDispatcher kind 9). */
    var currentLocation: Location? = null

    /** True once a layup was saved on this screen, so the caller reloads its layups. */
    var isUpdated = false

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The token sent with the layups request (kept in the app data by the sign-in). */
    val userToken: String
        get() = appLevelData.memoryCache["user_token"] as? String ?: ""

    /** The layout of the selected hole, or null while the course is not loaded. */
    val holeLayout: HoleLayout?
        get() = courseHoleMap?.holes?.get(holeNumber)

    /** The stored layups of the selected hole. */
    val holeLayups: List<EvriTixInfoData>?
        get() = personalLayups.filter { it.holeNumber == holeNumber }

    /** One entry per hole (the picker's pages): that hole's layups. */
    val layups: List<List<EvriTixInfoData>>
        get() = holeNumbers.map { hole -> personalLayups.filter { it.holeNumber == hole } }

    /** Starts the screen for one course with the layups the caller passed. */
    fun start(course: CourseData?, layupsFromCaller: List<EvriTixInfoData?>?) {
        if (started) return
        started = true
        if (course != null) courseData = course
        personalLayups.clear()
        val source = layupsFromCaller ?: appLevelData.getEvriTixList()
        source.filterNotNull().filter { it.golfCourseId == null || it.golfCourseId == courseData.courseCode }
            .forEach { personalLayups.add(it) }
        ownsUnassigned = personalLayups.any { it.golfCourseId == null }
        loadHoles()
    }

    /** Asks the backend for the course's points; the answer builds the hole layouts. */
    fun loadHoles() {
        val code = courseData.courseCode
        if (code.isNullOrEmpty()) {
            eventBus.value = NoPitInfoState
            return
        }
        loading.value = true
        repository.fetchCourseBySerial(code, code, { course: GolfCourse? ->
            mainHandler.post { onCourseLoaded(course) }
            Unit
        }, { error: Exception? ->
            mainHandler.post {
                loading.value = false
                eventBus.value = MessageState(error?.message ?: "The golf course could not be loaded")
            }
            Unit
        })
    }

    private fun onCourseLoaded(course: GolfCourse?) {
        loading.value = false
        if (course == null || course.pitInfo.isEmpty()) {
            eventBus.value = NoPitInfoState
            return
        }
        val map = CourseHoleMap.Companion.getWithFrontBackPoints(course.pitInfo)
        courseHoleMap = map
        holeNumbers.clear()
        holeNumbers.addAll(map.holes.keys.sorted().filter { holeInSelection(it) })
        if (holeNumbers.isEmpty()) {
            eventBus.value = NoPitInfoState
            return
        }
        pendingCount = pendingCount.coerceIn(0, holeNumbers.size - 1)
        eventBus.value = PitInfoLoadedState
    }

    /** Front nine, back nine or all holes, as the course's hole type says. */
    private fun holeInSelection(hole: Int): Boolean = when (courseData.holeType) {
        app.golf.course.HoleSelection.SEL_FRONT9.value -> hole <= 9
        app.golf.course.HoleSelection.SEL_BACK9.value -> hole >= 10
        else -> true
    }

    /** Selects the picker's index: the hole number and the drawn state of the old hole are reset. */
    fun selectHoleIndex(index: Int) {
        currentIndex = index
        holeNumber = holeNumbers.getOrElse(index) { index + 1 }
        lineToTarget?.remove()
        lineToPin?.remove()
        lineToTarget = null
        lineToPin = null
    }

    /**
     * A layup is being created (true): an empty point is added to the hole. Restoring the stored
     * layups of a hole (false) adds nothing here; their points come with ObrarixInfoState.
     */
    fun toggleHoleState(isNew: Boolean) {
        if (isNew) {
            eventBus.value = RetryState
        }
    }

    /** Puts a new layup image in the middle of the map. */
    fun positionImageView(imageView: AppCompatImageView, mapWidth: Int, mapHeight: Int) {
        imageView.x = mapWidth / 2f - imageView.width / 2f
        imageView.y = mapHeight / 2f - imageView.height / 2f
    }

    /** Puts a distance view just right of its layup image, vertically centred on it. */
    fun positionDistanceView(imageView: AppCompatImageView, distanceView: EvriTixDistanceView) {
        distanceView.x = imageView.x + imageView.width
        distanceView.y = imageView.y + imageView.height / 2f - distanceView.height / 2f
    }

    /**
     * Slope-adjusted distance of one layup: the elevation of the layup point and of the target
     * are asked for, and the height difference (in the shown unit) is added to the plain distance
     * ("plays like"). The result is posted as SlopeDistanceState for that layup's index.
     */
    fun requestElevationData(from: Location, target: Location, index: Int, distanceText: String, isNearTarget: Boolean?) {
        val plain = distanceText.toIntOrNull() ?: return
        val repo = repository as? FirebaseRepository ?: return
        repo.fetchElevation(target.latitude, target.longitude, from.latitude, from.longitude, { response: Any? ->
            val results = (response as? ElevationApiResponse)?.results
            if (results != null && results.size >= 2) {
                val rise = results[1].elevation - results[0].elevation
                val riseInUnit = if (spHelper.getDistanceUnit() == "Meters") rise else rise * 1.09361
                val adjusted = (plain + riseInUnit).roundToInt()
                mainHandler.post { eventBus.value = SlopeDistanceState(index, adjusted.toString()) }
            }
            Unit
        }, { _: Any? -> Unit })
    }

    /** The layups of every placed dialog of this course, those with a type and a point. */
    private fun placedLayups(): ArrayList<EvriTixInfoData> {
        val placed = ArrayList<EvriTixInfoData>()
        val seenHoles = layupsByHole.keys
        // Holes never opened on this screen keep their stored layups.
        personalLayups.filter { it.holeNumber !in seenHoles }.forEach { placed.add(it) }
        for (hole in seenHoles) {
            layupsByHole[hole]?.forEach { view ->
                val data = dialogToObrarixData[viewToDialog[view]]
                if (data?.obrarixType != null && data.obrarixLatitude != null && data.obrarixLongitude != null) {
                    placed.add(data)
                }
            }
        }
        return placed
    }

    /**
     * Stores the layups of this course (the other courses' stay as they are) in the app data and
     * the preferences, then posts ObrarixSavedState, whose handler fetches the layups again.
     */
    fun saveLayups() {
        try {
            val placed = placedLayups()
            val all = ArrayList<EvriTixInfoData?>()
            appLevelData.getEvriTixList().filterNotNull()
                .filter { it.golfCourseId != courseData.courseCode && !(ownsUnassigned && it.golfCourseId == null) }
                .forEach { all.add(it) }
            all.addAll(placed)
            appLevelData.memoryCache["personal_obrarix_list"] = all
            spHelper.setEvriTixList(all)
            personalLayups.clear()
            personalLayups.addAll(placed)
            isUpdated = true
            eventBus.value = ObrarixSavedState
        } catch (e: Exception) {
            eventBus.value = ErrorMessageState(e.message ?: "The layups could not be saved")
        }
    }

    /**
     * The backend's layups of the course (ObrarixFetchCallback type 0): those not stored yet are
     * added to the stored ones.
     */
    fun onPersonalLayupsLoaded(result: Any?) {
        mainHandler.post {
            loading.value = false
            (result as? List<*>)?.filterIsInstance<EvriTixInfoData>()?.forEach { fetched ->
                val known = personalLayups.any {
                    it.holeNumber == fetched.holeNumber && it.obrarixLatitude == fetched.obrarixLatitude &&
                        it.obrarixLongitude == fetched.obrarixLongitude
                }
                // Holes already edited here keep what the user placed.
                if (!known && fetched.holeNumber !in layupsByHole.keys) personalLayups.add(fetched)
            }
            if (personalLayups.isEmpty()) eventBus.value = EmptyListState
            saveFinished.value = true
        }
    }

    /** The layups request failed (ObrarixFetchCallback type 1): the stored layups stay. */
    fun onPersonalLayupsFailed(error: Any?) {
        mainHandler.post {
            loading.value = false
            eventBus.value = ErrorMessageState((error as? Throwable)?.message ?: "The layups could not be loaded")
            saveFinished.value = true
        }
    }
}
