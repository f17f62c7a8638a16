package app.ui.listener

import android.content.Context
import android.location.Location
import app.crash.PreferenceStore
import app.golf.course.GolfCourseUserData
import app.golf.overlay.SingleEventLiveData
import app.home.WearableViewModel
import app.prefs.PreferencesStore
import app.slope3.SlopeWeatherFetcher

/*
 * Names the home-screen branch of CallbackDispatcher reads: the preference store behind the
 * screen's store, the home view model's pending notification title, its context and the resumed
 * round, and posting an event; the slope landing screen's location and weather.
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
fun <T> SingleEventLiveData<T>.emit(event: T) {
    value = event
}

/** The user's location the slope landing screen's weather is fetched for. */
var SlopeWeatherFetcher.userLocation: Location?
    get() = lastLocation
    set(value) {
        lastLocation = value
    }

/** A new user location fetches the weather there. */
fun SlopeWeatherFetcher.onLocationUpdated() {
    requestWeather()
}
