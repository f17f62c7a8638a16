/*
 * Acts on clicks from the owner, a MakingTurnListener, with the branch fixed by index. Both
 * branches reach the GolfCourseActivity through the owner and close its panels with
 * togglePanels(false, false). Any index other than 0 then logs the course id, name and hole data
 * to analytics. It then asks the round view model to record the current round.
 */
package app.obrarix;

import android.view.View;

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import analytics.AnalyticsTracker;
import app.club.GolfCourseCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;
import com.selrenix.precisionpro.views.MakingTurnListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * The owner is cast to GolfCourseCallbacks on every click. A MakingTurnListener that is not a
 * GolfCourseCallbacks fails with ClassCastException.
 */
public final class GolfCourseClickHandler extends Lambda implements Function1 {
    public final int index;

    public final MakingTurnListener owner;

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch(index) {
            case 0: {
                this.onClick(((View) p));
                break;
            }
            default: {
                this.onClick(((View) p));
                break;
            }
        }
        return unit;
    }

    public GolfCourseClickHandler(MakingTurnListener clubRowHolder, int i) {
        super(1);
        index = i;
        owner = clubRowHolder;
    }


    public final void onClick(View it) {
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                GolfCourseActivity activity = ((GolfCourseCallbacks) this.owner).activity;
                activity.togglePanels(false, false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                GolfCourseActivity activity = ((GolfCourseCallbacks) this.owner).activity;
                activity.togglePanels(false, false);
                // Six entries form three key-value pairs. A null id or name is logged as an empty
                // string, so the array holds no nulls.
                String[] params = new String[6];
                params[0] = "Golf Course Id";
                String golfCourseId = activity.getRoundViewModel().round.getGolfCourseId();
                if (golfCourseId == null) {
                    golfCourseId = "";
                }
                params[1] = golfCourseId;
                params[2] = "Golf Course Name";
                String golfCourseName = activity.getRoundViewModel().round.getGolfCourseName();
                if (golfCourseName == null) {
                    golfCourseName = "";
                }
                params[3] = golfCourseName;
                params[4] = "HoleData";
                // Gson serialises the whole holes data to JSON, so the event value grows with the
                // number of holes.
                String holesJson = new Gson().toJson(activity.getRoundViewModel().round.getHolesData());
                params[5] = holesJson;
                AnalyticsTracker.logEvent("tapRecordRoundFromMap", params);
                // Panels close and the event is logged before recording starts; the same round
                // object just logged is the one recorded.
                activity.getRoundViewModel().recordRound(activity.getRoundViewModel().round);
                return;
            }
        }
    }
}
