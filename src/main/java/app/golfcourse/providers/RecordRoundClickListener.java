/*
 * Handles clicks on the record-round screen, with kind choosing the action. Kinds 0 and 1 call
 * owner.slidePage with 0 or 1, kind 2 opens the score-card sheet, and any other value either
 * records the round or, for a signed-out user, sends the host to account creation. invoke casts
 * its argument to View, calls handleClick for every kind and returns Unit, so the object serves as
 * a Function1 over a View.
 */
package app.golfcourse.providers;

import android.view.View;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import analytics.AnalyticsTracker;

import app.clubs.LazyUtils;
import kotlin.jvm.internal.Intrinsics;

import data.storage.AppLevelData;

import kotlin.jvm.functions.Function1;

import com.google.gson.Gson;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RecordRoundClickListener extends Lambda implements Function1 {
    /**
     * Fixed at construction; values 0 to 2 each select their own case, and all other values share
     * the default case.
     */
    public final int kind;
    public final RecordRoundGolfFragment owner;

    public RecordRoundClickListener(RecordRoundGolfFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    public final void handleClick(View view) {
        int kind = this.kind;
        RecordRoundGolfFragment owner = this.owner;
        switch (kind) {
            case 0: {
                // Each case throws on a null view through the Kotlin intrinsics, even though the
                // view is not otherwise used.
                Intrinsics.checkNotNullParameter(view, "it");
                int initialPage = RecordRoundGolfFragment.INITIAL_PAGE;
                owner.slidePage(0);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                int initialPage = RecordRoundGolfFragment.INITIAL_PAGE;
                owner.slidePage(1);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "it");
                RecordRoundListener listener = owner.listener;
                if (listener != null) {
                    GolfCourseActivity activity = (GolfCourseActivity) listener;
                    // The activity keeps a single score-card fragment: it is created on the first
                    // click and the same instance is shown on later clicks.
                    if (activity.scoreCardFragment == null) {
                        activity.scoreCardFragment = new RecordRoundScoreCardGolfFragment();
                    }
                    RecordRoundScoreCardGolfFragment target = activity.scoreCardFragment;
                    Intrinsics.checkNotNull(target);
                    // Shown in recordRoundContainer with its class name as tag, then the sheet is
                    // opened and the opening is logged.
                    LazyUtils.showFragment(activity, target, R.id.recordRoundContainer, true, true,
                            "RecordRoundScoreCardGolfFragment");
                    activity.openSheet(activity.getBsRecordRound());
                    AnalyticsTracker.logEvent("Score Card Sheet", "From Flow", "Golf Tab");
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                AppLevelData appLevelData = owner.repository;
                // appLevelData must be set before a record-round click; an unset value is passed
                // to throwUninitializedPropertyAccessException.
                if (appLevelData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appLevelData");
                    return;
                }
                if (appLevelData.isUserLoggedIn()) {
                    // The six entries form three name/value pairs: course id, course name and the
                    // hole data serialized to JSON by Gson. A null id or name is sent as an empty
                    // string.
                    String[] eventValues = new String[6];
                    eventValues[0] = "Golf Course Id";
                    String golfCourseId = owner.getViewModel().round.getGolfCourseId();
                    eventValues[1] = golfCourseId == null ? "" : golfCourseId;
                    eventValues[2] = "Golf Course Name";
                    String golfCourseName = owner.getViewModel().round.getGolfCourseName();
                    eventValues[3] = golfCourseName != null ? golfCourseName : "";
                    eventValues[4] = "HoleData";
                    eventValues[5] = new Gson().toJson(owner.getViewModel().round.getHolesData());
                    AnalyticsTracker.logEvent("tapRecordRoundFromMap", eventValues);
                    // The round is recorded only after the analytics event has been built from it.
                    owner.getViewModel().recordRound(owner.getViewModel().round);
                } else {
                    // A signed-out user's round is not recorded; instead the host is called with
                    // 1, and nothing happens when no listener is attached.
                    RecordRoundListener listener = owner.listener;
                    if (listener != null) {
                        ((GolfCourseActivity) listener).onCreateAccountResult(1);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing, because handleClick does the switch on kind itself.
        switch (kind) {
            case 0:
                handleClick((View) p1);
                return unit;
            case 1:
                handleClick((View) p1);
                return unit;
            case 2:
                handleClick((View) p1);
                return unit;
            default:
                handleClick((View) p1);
                return unit;
        }
    }
}
