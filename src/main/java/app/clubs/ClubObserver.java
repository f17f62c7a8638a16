/*
 * Routes changes from the five LiveData streams of ClubsFragment into its views. One observer
 * class serves all five, and the kind value fixed at construction picks what onChanged does. It
 * can switch between the grid and the empty layout, swap the adapter's club list, redraw the list,
 * record the selected position, show an error dialog or apply a new distance unit. Each branch
 * reads owner.adapter when it is called and skips adapter work if it is null. The kinds must match
 * the order in which onViewCreated registers them: 0 emptyState, 1 displayedClubs, 2
 * navigationEvents, 3 rangeState, 4 errorState.
 */
package app.clubs;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenix.precisionpro.R;

import java.util.ArrayList;

import app.club.flight.DistanceUnitChangedState;
import app.club.flight.ErrorState;
import app.club.flight.FlightEvent;
import app.clubs.adapter.ClubListAdapter;
import app.slider.ErrorDialogType;
import kotlin.jvm.internal.Intrinsics;

public final class ClubObserver implements Observer {
    /**
     * Values 0 to 3 have their own cases, and any other value falls to the error and unit-change
     * branch.
     */
    public final int kind;
    public final ClubsFragment owner;

    public ClubObserver(ClubsFragment clubsFragment, int kind) {
        this.kind = kind;
        this.owner = clubsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        ClubsFragment clubsFragment = owner;
        // Each case casts the incoming value to the type its stream carries, so a mismatched kind
        // fails there with a ClassCastException, e.g. kind 1 given a ClubsState.
        switch (kind) {
            case 0: {
                ClubsState clubsState = (ClubsState) obj;
                int flags = ClubsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(clubsFragment, "this$0");
                // The state is compared by equality against the two singletons. Any other
                // ClubsState, such as ClubSelected, leaves visibility as it is.
                if (Intrinsics.areEqual(clubsState, ClubsLoaded.INSTANCE)) {
                    clubsFragment.showClubs(true);
                    return;
                } else {
                    if (Intrinsics.areEqual(clubsState, ClubsEmpty.INSTANCE)) {
                        clubsFragment.showClubs(false);
                        return;
                    }
                    return;
                }
            }
            case 1: {
                ArrayList displayedClubs = (ArrayList) obj;
                int flags = ClubsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(clubsFragment, "this$0");
                ClubListAdapter clubListAdapter = clubsFragment.adapter;
                if (clubListAdapter != null) {
                    // The adapter is given this list reference itself, and a full data-set change
                    // then redraws every row from it.
                    clubListAdapter.clubs = displayedClubs;
                    clubListAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 2: {
                ClubsState clubsState = (ClubsState) obj;
                int flags = ClubsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(clubsFragment, "this$0");
                // ClubsRefreshed and ClubsChanged both lead to a full redraw. Other states on this
                // stream are ignored.
                if (clubsState instanceof ClubsRefreshed) {
                    RecyclerView.Adapter refreshedAdapter = clubsFragment.adapter;
                    if (refreshedAdapter != null) {
                        refreshedAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                if (clubsState instanceof ClubsChanged) {
                    RecyclerView.Adapter changedAdapter = clubsFragment.adapter;
                    if (changedAdapter != null) {
                        changedAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                ClubsState clubsState = (ClubsState) obj;
                int flags = ClubsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(clubsFragment, "this$0");
                if (clubsState instanceof ClubSelected) {
                    ClubListAdapter clubListAdapter = clubsFragment.adapter;
                    if (clubListAdapter != null) {
                        // Only the stored selected position changes, and no notify call follows
                        // here.
                        clubListAdapter.selectedPosition = ((ClubSelected) clubsState).position;
                    }
                }
                return;
            }
            default: {
                FlightEvent event = (FlightEvent) obj;
                int flags = ClubsFragment.FLAGS;
                Intrinsics.checkNotNullParameter(clubsFragment, "this$0");
                // An ErrorState's message is shown in an alert titled with the error string
                // resource. The remaining arguments are passed as they stand.
                if (event instanceof ErrorState) {
                    FragmentActivity activity = clubsFragment.requireActivity();
                    String errorTitle = clubsFragment.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(R.string.error)");
                    LazyUtils.showAlertDialog(activity, errorTitle, ((ErrorState) event).message, null, ErrorDialogType.ERROR, 116);
                    return;
                }
                if (event instanceof DistanceUnitChangedState) {
                    ClubListAdapter clubListAdapter = clubsFragment.adapter;
                    if (clubListAdapter != null) {
                        // The unit is read from the view model, not from the event, so the view
                        // model must hold the new unit before this event is posted.
                        String distanceUnit = clubsFragment.getViewModel().distanceUnit;
                        Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
                        clubListAdapter.distanceUnit = distanceUnit;
                    }
                    RecyclerView.Adapter unitAdapter = clubsFragment.adapter;
                    if (unitAdapter != null) {
                        unitAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
