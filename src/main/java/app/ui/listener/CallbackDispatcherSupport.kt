package app.ui.listener

import android.content.Context
import app.crash.PreferenceStore
import app.golf.course.GolfCourseUserData
import app.golf.overlay.SingleEventLiveData
import app.home.WearableViewModel
import app.prefs.PreferencesStore

/*
 * Names the home-screen branch of CallbackDispatcher reads: the preference store behind the
 * screen's store, the home view model's pending notification title, its context and the resumed
 * round, and posting an event.
 */

/** The preference store behind this store (its flags are read and written there). */
val PreferencesStore.context: PreferenceStore
    get() = getPreferences()

/**
 * The title of the playing-round notification the home screen was opened from (HomeActivity
 * keeps the "golf_playing_title" extra in nodeId), or null.
 */
val WearableViewModel.pendingName: String?
    get() = nodeId

val WearableViewModel.context: Context
    get() = ppgApplication

/** The round that can be resumed, as stored when it was left. */
val WearableViewModel.roundRepo: ResumedRound
    get() = ResumedRound(spHelper)

class ResumedRound(private val spHelper: PreferencesStore) {
    fun currentRound(): GolfCourseUserData? = spHelper.getGolfWithResumedData()
}

/** Posts [event] to the observers. */
fun SingleEventLiveData.emit(event: Any?) {
    value = event
}
