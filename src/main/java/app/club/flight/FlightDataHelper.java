/*
 * Helper bound to the club details activity for flight data work on the club and shot lists. It
 * opens the delete-shot confirmation dialog, finds a club's stored ClubWithShots entry in the view
 * model's flightDataList and sends edited flight data to the repository. Lookups return clone() of
 * the stored entry. Saves mark the view model as saving, then hand success to FlightSaveLambda and
 * failure to ErrorHandler.
 */
package app.club.flight;

import androidx.lifecycle.LiveData;

import com.selrenix.precisionpro.R;
import app.callbacks2.ActionLambda;
import app.callbacks2.FirebaseRepository;
import app.clubs.LazyUtils;
import app.golf.course.ClubWithShots;
import app.golf.course.Shot;
import app.slider.ErrorDialogType;
import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import com.selrenix.precisionpro.presentation.club.clubDetails.ClubDetailsActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FlightDataHelper {
    public final ClubDetailsActivity activity;

    public FlightDataHelper(ClubDetailsActivity clubDetailsActivity) {
        this.activity = clubDetailsActivity;
    }

    public void showDeleteConfirmation(Shot shot, ArrayList<Shot> shots) {
        ClubDetailsActivity activity = this.activity;
        String str = activity.getString(R.string.delete_shot);
        Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.delete_shot)");
        String string = activity.getString(R.string.are_you_sure);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.are_you_sure)");
        // Confirming runs ActionLambda kind 5 with this shot and the activity, and the dialog is
        // shown with the CONFIRM type.
        LazyUtils.showAlertDialog(activity, str, string, null, null, new ActionLambda(5, shot, activity),
                ErrorDialogType.CONFIRM, false, false, 460);
    }

    public ClubWithShots findFlightDataForClub(Club club) {
        LiveData flightDataList = this.activity.getViewModel().flightDataList;
        ArrayList list = (ArrayList) flightDataList.getValue();
        boolean found = false;
        // The first pass only checks whether some entry has the club's id. A null or empty list
        // skips straight to returning null.
        if (list != null && !list.isEmpty()) {
            for (Object it : list) {
                if (Intrinsics.areEqual(((ClubWithShots) it).getClubId(), club.getId())) {
                    found = true;
                    break;
                }
            }
        }
        if (found) {
            ArrayList arrayList = (ArrayList) flightDataList.getValue();
            if (arrayList != null) {
                // The second pass gathers every entry with the id and takes the first, so the
                // earliest one wins when ids repeat. For example, entries [A, B for club 7, C for
                // club 7] give a clone of B for club 7.
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : arrayList) {
                    if (Intrinsics.areEqual(((ClubWithShots) obj).getClubId(), club.getId())) {
                        arrayList2.add(obj);
                    }
                }
                ClubWithShots clubWithShots = (ClubWithShots) arrayList2.get(0);
                if (clubWithShots != null) {
                    return clubWithShots.clone();
                }
            }
        }
        return null;
    }

    public void saveFlightData(DetailedFlightData flight, SimpleFlightData simpleFlight, boolean firstShot) {
        ClubDetailsActivity activity = this.activity;
        // saving is raised on the view model before the request is sent.
        activity.getViewModel().saving = true;
        ClubDetailsViewModel viewModel = activity.getViewModel();
        String clubId = flight.getClubId();
        // A flight with no club id sends no request.
        if (clubId != null) {
            FlightSaveLambda onSaved = new FlightSaveLambda(viewModel, firstShot, flight, simpleFlight);
            // ErrorHandler kind 1 handles save failures, while the view model passes kind 0 for
            // the club fetch.
            ErrorHandler errorHandler = new ErrorHandler(viewModel, 1);
            ((FirebaseRepository) viewModel.remoteRepo).saveClubFlight(clubId, simpleFlight, flight, firstShot, onSaved, errorHandler);
        }
    }
}
