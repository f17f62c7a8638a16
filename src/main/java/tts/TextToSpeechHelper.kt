package tts

import android.content.Context
import android.speech.tts.TextToSpeech
import app.club.GolfRoundViewModel
import app.golf.overlay.SpeechInitListener
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity
import speech.SpeechPlayer

/**
 * Speaks a text with the shared speech engine. The context and the screen are kept for the
 * progress listener; without an engine one is created and speaks the text once it is ready.
 */
object TextToSpeechHelper {
    @JvmStatic
    fun speak(context: Context, activity: GolfCourseActivity?, text: String, viewModel: GolfRoundViewModel, flush: Boolean) {
        SpeechPlayer.context = context
        SpeechPlayer.golfCourseActivity = activity
        if (SpeechPlayer.textToSpeech == null) {
            SpeechPlayer.textToSpeech = TextToSpeech(context, SpeechInitListener(text, viewModel, flush))
        } else {
            SpeechPlayer.speak(text, viewModel, flush)
        }
    }
}
