/*
 * Click handler for club rows, packaged as a Kotlin Function1 that takes the clicked View. Mode 0
 * opens the detail screen for the tapped club; any other mode toggles that club's selection in the
 * clubs list view model, first correcting the adapter position for a pending row.
 */
package app.club2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsTracker;

import app.clubs.ClubListViewModel;
import app.clubs.ClubsFragment;
import app.clubs.ClubsFragmentRef;
import app.clubs.ClubsRefreshed;

import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.presentation.club.clubDetails.ClubDetailsActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClubClickListener extends Lambda implements Function1 {
    public final int mode;
    public final ClubsFragmentRef handler;
    public final Club club;
    public final int position;

    public ClubClickListener(ClubsFragmentRef handler, Club club, int position, int mode) {
        super(1);
        this.mode = mode;
        this.handler = handler;
        this.club = club;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches route to onClick, which makes the mode split itself; the result is Unit
        // either way.
        switch (this.mode) {
            case 0:
                onClick((View) obj);
                return Unit.INSTANCE;
            default:
                onClick((View) obj);
                return Unit.INSTANCE;
        }
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        switch (this.mode) {
            // Mode 0 logs the tap and starts ClubDetailsActivity for a result, with the club as a
            // parcelable under selected_club inside a bundle stored under EXTRA_VALUE_BUNDLE.
            case 0:
                ClubsFragmentRef clubsFragmentRef = this.handler;
                Club club = this.club;
                Intrinsics.checkNotNullParameter(club, "club");
                AnalyticsTracker.logEvent("tapClubForDetail");
                Fragment fragment = clubsFragmentRef.fragment;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Intent intent = new Intent(fragment.requireContext(), ClubDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("selected_club", club);
                intent.putExtra("EXTRA_VALUE_BUNDLE", bundle);
                // The fragment's onActivityResult has to test for request code 105 to pick up what
                // the detail screen returns.
                fragment.startActivityForResult(intent, 105);
                return;
            default:
                ClubsFragmentRef clubsFragmentRef2 = this.handler;
                Club club2 = this.club;
                Intrinsics.checkNotNullParameter(club2, "club");
                ClubsFragment clubsFragment = clubsFragmentRef2.fragment;
                ClubListViewModel clubsViewModel = clubsFragment.getViewModel();
                // A pendingIndex of -1 means the list holds no pending row; otherwise one extra
                // row sits at that index. Example: with pendingIndex 2, a tap at position 5
                // becomes 4, and a tap at position 2 stays 2.
                int pendingIndex = clubsViewModel.pendingIndex;
                int pos = this.position;
                // Positions after the pending club shift back by one
                if (pendingIndex != -1 && pos > pendingIndex) {
                    pos--;
                }
                // Tapping a different club selects it; tapping the club that is already selected
                // clears the selection, takes the pending row out of the displayed list and sends
                // ClubsRefreshed.
                boolean selectionChanged = pos != clubsViewModel.selectedIndex;
                if (selectionChanged) {
                    clubsViewModel.selectedIndex = pos;
                } else {
                    clubsViewModel.resetSelection();
                    ArrayList list = (ArrayList) clubsViewModel.displayedClubs.getValue();
                    if (list != null && pendingIndex != -1) {
                        // On a raw ArrayList an int argument picks remove(int), so the row is
                        // removed by index, not by value.
                        list.remove(pendingIndex);
                    }
                    clubsViewModel.navigationEvents.postValue(new ClubsRefreshed());
                }
                if (selectionChanged) {
                    ClubsFragment clubsFragment2 = clubsFragmentRef2.fragment;
                    // selectedIndex (set above) and selectedClub are both assigned before
                    // applyPendingMove runs, so that call sees the new selection.
                    clubsFragment2.getViewModel().selectedClub = club2;
                    clubsFragment2.getViewModel().applyPendingMove();
                    return;
                }
                return;
        }
    }
}
