package speech

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import app.club.GolfRoundViewModel
import app.golf.overlay.SpeechProgressListener
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

/**
 * The app's spoken announcements on the golf course screen: one shared speech engine, the context
 * and screen of the last request (read by SpeechProgressListener when an utterance ends), and
 * speak, which reports the end of each utterance to the round's view model.
 */
object SpeechPlayer {
    @JvmField
    var textToSpeech: TextToSpeech? = null

    @JvmField
    var context: Context? = null

    @JvmField
    var golfCourseActivity: GolfCourseActivity? = null

    /** Speaks [text], replacing what is being said when [flush] is set, otherwise after it. */
    @JvmStatic
    fun speak(text: String, viewModel: GolfRoundViewModel?, flush: Boolean) {
        val engine = textToSpeech ?: return
        engine.setOnUtteranceProgressListener(SpeechProgressListener(viewModel, text))
        val queueMode = if (flush) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD
        engine.speak(text, queueMode, Bundle(), text)
    }
}
