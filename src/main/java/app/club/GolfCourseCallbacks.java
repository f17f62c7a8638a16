/*
 * Forwards golf course screen callbacks to the owning activity and its round view model. When a
 * shot is being tracked, a click on the club icon closes it. The user's current location becomes
 * the shot's stop point on the hole overlay, and the view model stores the shot with the selected
 * club.
 */
package app.club;

import android.location.Location;

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import app.golf.overlay.HoleOverlayController;

import app.obrarix.CourseActionListener;
import app.obrarix.CourseMapListener;
import app.obrarix.CourseRoundListener;
import app.obrarix.CourseSheetListener;
import app.obrarix.CourseViewListener;
import app.obrarix.SpeakerActionListener;
import app.obrarix.WindAssistListener;

public final class GolfCourseCallbacks implements CourseViewListener, CourseSheetListener, CourseActionListener, CourseMapListener, CourseRoundListener, SpeakerActionListener, WindAssistListener, listeners.ClubSelectionListener, com.selrenix.precisionpro.views.MakingTurnListener, com.selrenix.precisionpro.views.PopUpClickListener, obrarix.LoadCoursesCoroutine, obrarix.AuthController
{
    public final GolfCourseActivity activity;

    public GolfCourseCallbacks(final GolfCourseActivity activity) {
        this.activity = activity;
    }

    /** The club icon: a tracked shot ends where the user stands and is stored with its club; otherwise the club sheet opens. */
    @Override
    public void onClubShotClicked(boolean isTracking) {
        GolfRoundViewModel viewModel = activity.getRoundViewModel();
        if (!isTracking) {
            activity.showClubSelection(true);
            return;
        }
        // Tracking is switched off before the null checks, so it ends even when nothing is stored.
        viewModel.shotTracking = false;
        HoleOverlayController overlay = activity.roundState;
        Location stop = viewModel.userLocation;
        // All four values must be set; if any is null, no shot is stored and stopShotLocation
        // keeps its old value.
        if (overlay != null && overlay.startShotLocation != null && stop != null && viewModel.selectedClub != null) {
            overlay.stopShotLocation = stop;
            viewModel.trackShot(viewModel.selectedClub, overlay.startShotLocation, stop);
        }
    }
}
