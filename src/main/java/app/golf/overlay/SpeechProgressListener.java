/*
 * Watches the progress of one utterance and, when it ends, routes completion according to the
 * announcement text. An announcement equal to the adjusted_distances string notifies the shared
 * golf course activity. Any other text, and any error, notifies the view model passed in.
 */
package app.golf.overlay;

import android.content.Context;
import android.speech.tts.UtteranceProgressListener;

import app.club.GolfRoundViewModel;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.AppExtensions;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import speech.SpeechPlayer;

public final class SpeechProgressListener extends UtteranceProgressListener {
    public final String announcement;
    public final GolfRoundViewModel onCompleteCallback;

    public SpeechProgressListener(GolfRoundViewModel onCompleteCallback, String announcement) {
        super();
        this.announcement = announcement;
        this.onCompleteCallback = onCompleteCallback;
    }

    @Override
    public void onStart(String str) {
        Intrinsics.checkNotNullParameter(str, "utteranceId");
    }

    @Override
    public void onDone(String str) {
        Intrinsics.checkNotNullParameter(str, "utteranceId");
        Context context = SpeechPlayer.context;
        // If SpeechPlayer.context is null, the announcement is compared against null, so a
        // non-null announcement takes the view-model branch.
        if (!Intrinsics.areEqual(this.announcement, context != null ? context.getString(R.string.adjusted_distances) : null)) {
            GolfRoundViewModel callback =
                    onCompleteCallback ;
            if (callback!=null){
                AppExtensions.onSpeechFinished(callback);
            }

        } else {
            GolfCourseActivity golfCourseActivity = SpeechPlayer.golfCourseActivity;
            if (golfCourseActivity != null) {
                AppExtensions.onAdjustedDistancesSpoken(golfCourseActivity);
            }
        }
    }

    @Override
    public void onError(String str) {
        // Errors always go to the view model, even for the adjusted-distances announcement.
        GolfRoundViewModel callback = onCompleteCallback ;
        if (callback!=null){
            AppExtensions.onSpeechFinished(callback);
        }

    }
}
