/*
 * Runs when the TextToSpeech engine finishes initialising. Unless the engine reports an error, it
 * sets English on the shared SpeechPlayer engine and speaks the stored text, passing on the view
 * model and the flush flag.
 */
package app.golf.overlay;

import android.speech.tts.TextToSpeech;

import app.club.GolfRoundViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import speech.SpeechPlayer;

public final class SpeechInitListener implements TextToSpeech.OnInitListener{

    public final String text;
    public final boolean flush;
    public final GolfRoundViewModel callback;

    public SpeechInitListener(String text,GolfRoundViewModel golfRoundViewModel,boolean flush){
        this.text=text;
        this.callback=golfRoundViewModel;
        this.flush=flush;
    }

    @Override
    public void onInit(int i) {
        String text = this.text;
        Intrinsics.checkNotNullParameter(text, "$text");
        // On ERROR nothing is spoken and no callback is made.
        if (i != TextToSpeech.ERROR) {
            TextToSpeech textToSpeech = SpeechPlayer.textToSpeech;
            if (textToSpeech != null) {
                textToSpeech.setLanguage(Locale.ENGLISH);
            }
            SpeechPlayer.speak(text, callback,flush);
        }
    }
}
