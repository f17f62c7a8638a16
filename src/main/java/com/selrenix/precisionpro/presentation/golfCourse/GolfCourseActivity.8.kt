package com.selrenix.precisionpro.presentation.golfCourse

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import androidx.fragment.app.Fragment
import app.base.BaseCreateAccountActivity
import app.base.BaseFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import lambdas.GolfCourseLambda
import app.clubs.LazyUtils
import app.golfcourse.providers.RecordRoundGolfFragment
import recordround.RecordRoundHost
import recordround.RecordRoundListener
import recordround.RecordRoundScoreListener
import reportbug.ReportBugHost
import app.golfcourse.delegates.ReportBugListFragment
import reportbug.ReportBugListener
import reportbug.ReportBugSubmitListener
import app.slope.ElementsFragmentListener
import app.slope.ElevationFragmentListener
import app.slope.SlopeAdjustmentFragment
import app.slope.SlopeAdjustmentListener
import slope.SlopeSettingsListener
import app.slope.SlopeSheetHost
import speech.TtsHolder

class GolfCourseActivity :
    BaseCreateAccountActivity(),
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    RecordRoundListener,
    RecordRoundScoreListener,
    RecordRoundHost,
    ReportBugListener,
    ReportBugHost,
    ReportBugSubmitListener,
    SlopeAdjustmentListener,
    SlopeSheetHost,
    ElementsFragmentListener,
    ElevationFragmentListener,
    SlopeSettingsListener,
    kotlinx.coroutines.CoroutineScope,
    MessageClient.OnMessageReceivedListener,
    DataClient.OnDataChangedListener,
    CapabilityClient.OnCapabilityChangedListener,
    AudioManager.OnAudioFocusChangeListener {

    @JvmField val lazyValue10: Lazy<*> = LazyUtils.lazyValue(this, 10)
    @JvmField val rootLayoutLazy: Lazy<*> = LazyUtils.lazyValue(this, 17)
    @JvmField val roundViewModelLazy: Lazy<*> = LazyUtils.lazyValue(this, 26)
    @JvmField val lazyEntry17: Lazy<*> = LazyUtils.lazyEntry(this, 17)
    @JvmField val lazyEntry18: Lazy<*> = LazyUtils.lazyEntry(this, 18)
    @JvmField val lazyEntry22: Lazy<*> = LazyUtils.lazyEntry(this, 22)
    @JvmField val lazyEntry19: Lazy<*> = LazyUtils.lazyEntry(this, 19)
    @JvmField val lazyEntry29: Lazy<*> = LazyUtils.lazyEntry(this, 29)
    @JvmField val deferredValue: Lazy<*> = lazy(GolfCourseLambda(this, 4))

    //  Back press
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        AnalyticsTracker.logEvent(localClassName, "Lifecycle State", "onBackPressed")
        // While an overlay is shown, the sheets and root layout below are never touched; only a
        // fragment from the manager can react to the press.
        if (getRoundViewModel().isFragmentOverlayShown) {
            // The first fragment that takes the back press decides; if none does, nothing happens
            gc.k_2.G0(supportFragmentManager.fragments).firstNotNullOfOrNull { fragment ->
                (fragment as? Fragment)?.takeIf { frag -> frag is BaseFragment && frag.handlesBackPress() }
            }?.let { targetFragment ->
                if (targetFragment !is RecordRoundGolfFragment
                    && targetFragment !is ReportBugListFragment
                    && targetFragment !is SlopeAdjustmentFragment
                ) {
                    // The three excluded fragment types never reach the default back handling from
                    // here.
                    super.onBackPressed()
                }
            }
        } else {
            // Only one sheet closes per press, checked in this order: menu, slope settings, wind
            // assist, elevation.
            if (getRoundViewModel().isMenuSheetOpen) {
                toggleMenuSheet(false)
            } else if (getRoundViewModel().isSlopeSettingsOpen) {
                toggleSlopeSettingsSheet(false)
            } else if (getRoundViewModel().isWindAssistOpen) {
                toggleWindAssistSheet(false)
            } else if (getRoundViewModel().isElevationSheetOpen) {
                toggleElevationSheet(false)
            } else {
                // Zero is View.VISIBLE. A visible root layout is dismissed by a click, and the
                // return keeps the activity open for this press.
                if (getRootLayout().visibility == 0) {
                    getRootLayout().performClick()
                    return
                }
                finishActivity()
            }
        }
    }

    //  AudioManager
    override fun onAudioFocusChange(focusChange: Int) {
        // -2 is AUDIOFOCUS_LOSS_TRANSIENT. It gets the same handling as a permanent loss, so
        // speech is not kept for later.
        if (focusChange == -2) {
            getRoundViewModel().mediaPlayer?.setVolume(0.3f, 0.3f)
            getRoundViewModel().mediaPlayer?.pause()

            val tts: TextToSpeech? = TtsHolder.tts
            if (tts != null) {
                tts.stop()
                // After shutdown the engine cannot be used again, so the holder is cleared to stop
                // anyone reusing it.
                tts.shutdown()
                TtsHolder.tts = null
            }
        } else if (focusChange == -1) {
            getRoundViewModel().mediaPlayer?.setVolume(0.3f, 0.3f)
            getRoundViewModel().mediaPlayer?.pause()

            val tts: TextToSpeech? = TtsHolder.tts
            if (tts != null) {
                tts.stop()
                tts.shutdown()
                TtsHolder.tts = null
            }
        } else if (focusChange == 1) {
            // 1 is AUDIOFOCUS_GAIN, which brings back the full volume lowered to 0.3 on loss.
            getRoundViewModel().mediaPlayer?.setVolume(1.0f, 1.0f)
            // Comparing with false skips a null player, and it does not restart one that is
            // already playing.
            if (getRoundViewModel().mediaPlayer?.isPlaying == false) {
                getRoundViewModel().mediaPlayer?.start()
            }
        }
    }

}
