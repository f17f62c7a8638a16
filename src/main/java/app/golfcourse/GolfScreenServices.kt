package app.golfcourse

import app.club.GolfRoundViewModel
import data.storage.AppLevelData
import db.ClubDao
import speech.SpeechPlayer

/*
 * Small services the golf screen hands to its Java helpers (GolfCourseUtils, the club selection
 * click handler): the local club store, the subscription state and the spoken distance output.
 */

/** The clubs stored on the device (the user's club list in the app data). */
class GolfLocalRepository(private val appLevelData: AppLevelData) {
    fun getClubDao(): ClubDao = ClubDao(appLevelData)
}

/**
 * The Pro subscription as the golf screen sees it. No purchase is ever confirmed in this app, so
 * the paid features stay locked.
 */
class SubscriptionState {
    fun isFeatureActive(): Boolean = false

    /** The paid slope features are restricted while the subscription is not active. */
    fun isRestricted(): Boolean = !isFeatureActive()
}

/** The spoken distances: the speech engine and the recorded distance clips. */
class DistanceOutput(private val viewModel: GolfRoundViewModel) {
    fun stop() {
        SpeechPlayer.textToSpeech?.stop()
        val player = viewModel.mediaPlayer ?: return
        try {
            if (player.isPlaying) player.stop()
        } catch (e: IllegalStateException) {
            // already released: nothing is playing
        }
    }
}
