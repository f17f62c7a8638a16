package speech

import android.speech.tts.TextToSpeech

/**
 * The shared speech engine, the one SpeechPlayer speaks with. Clearing it after shutdown makes the
 * next announcement create a new engine.
 */
object TtsHolder {
    @JvmStatic
    var tts: TextToSpeech?
        get() = SpeechPlayer.textToSpeech
        set(value) {
            SpeechPlayer.textToSpeech = value
        }
}
