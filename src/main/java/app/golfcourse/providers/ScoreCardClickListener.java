/*
 * Handles taps on the score-card sheet's front-nine, back-nine and back controls, with index
 * choosing the action. Indexes 0 and 1 return the pager to page 0 and highlight the front side.
 * Indexes 2 and 3 highlight the back side and move to page 1 only when the fragment's currentPage
 * is 2. Any other index leaves the sheet, and invoke forwards every index to handleClick before
 * returning Unit.
 */
package app.golfcourse.providers;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ScoreCardClickListener extends Lambda implements Function1 {
    public final int index;
    public final RecordRoundScoreCardGolfFragment owner;

    public ScoreCardClickListener(RecordRoundScoreCardGolfFragment owner, int index) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    public final void handleClick(View view) {
        int index = this.index;
        RecordRoundScoreCardGolfFragment owner = this.owner;
        switch (index) {
            case 0: {
                // Each case throws on a null view through the Kotlin intrinsics before acting.
                Intrinsics.checkNotNullParameter(view, "it");
                int initialIndex = RecordRoundScoreCardGolfFragment.INITIAL_INDEX;
                owner.getPager().setCurrentItem(0);
                owner.highlightSide(true);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                int initialIndex = RecordRoundScoreCardGolfFragment.INITIAL_INDEX;
                owner.getPager().setCurrentItem(0);
                owner.highlightSide(true);
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                // currentPage is 2 only when the back nine has strokes, so with an empty back nine
                // the pager stays where it is; highlightSide still runs and applies its own check.
                if (owner.currentPage == 2) {
                    owner.getPager().setCurrentItem(1);
                }
                owner.highlightSide(false);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                if (owner.currentPage == 2) {
                    owner.getPager().setCurrentItem(1);
                }
                owner.highlightSide(false);
                return;
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                // Both steps run in order: the activity's back press first, then a pop back to the
                // record-round fragment. The pop happens even when the fragment has no activity,
                // as long as a listener is set.
                androidx.activity.ComponentActivity activity = owner.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                ScoreCardListener listener = owner.listener;
                if (listener != null) {
                    ((GolfCourseActivity) listener).popBackStack("RecordRoundGolfFragment");
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        // All branches are the same, because the switch that matters is the one in handleClick.
        switch (index) {
            case 0:
                handleClick((View) p1);
                return unit;
            case 1:
                handleClick((View) p1);
                return unit;
            case 2:
                handleClick((View) p1);
                return unit;
            case 3:
                handleClick((View) p1);
                return unit;
            default:
                handleClick((View) p1);
                return unit;
        }
    }
}
