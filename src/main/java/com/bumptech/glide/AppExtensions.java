package com.bumptech.glide;

import java.util.Date;

import app.club.GolfRoundViewModel;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

/**
 * The app helpers the golf overlay's listeners call under this name (R8 merged them into f_2):
 * the date shown on a date field, the end of a spoken utterance, and the distance values that
 * follow the spoken "adjusted distances" label.
 */
public final class AppExtensions {
    private AppExtensions() {
    }

    /** "MMMM dd, yyyy" in English, e.g. "March 05, 2024". */
    public static String formatDate(Date date) {
        return f_2.formatDateMonthDayYear(date);
    }

    /** A text-to-speech utterance ended: the audio focus the speech took is given back. */
    public static void onSpeechFinished(GolfRoundViewModel viewModel) {
        f_2.abandonAudioFocus(viewModel);
    }

    /** The slope-adjusted label was read out: the adjusted distances themselves follow. */
    public static void onAdjustedDistancesSpoken(GolfCourseActivity activity) {
        f_2.speakDistanceValues(activity);
    }
}
