/*
 * Opens the club selection screen when one of the Clubs screen's views is tapped. It works as a
 * one-argument function that receives the tapped View. invoke forwards to onClick, which starts
 * SelectClubActivity with is_from_slope set to false under request code 203.
 * ClubsFragment.onActivityResult answers that code by rebuilding the club list and reloading
 * flight data. Kind 0 is used for the edit-bag icon; any other kind is used for the select-clubs
 * button and also logs an analytics tap event first.
 */
package app.clubs;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrenix.precisionpro.presentation.club.selectClub.SelectClubActivity;

import analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClubsClickListener extends Lambda implements Function1 {
    public final int kind;
    public final ClubsFragment owner;

    public ClubsClickListener(ClubsFragment clubsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.owner = clubsFragment;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = owner;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                int flags = ClubsFragment.FLAGS;
                fragment.getClass();
                Intent intent = new Intent(fragment.requireContext(), SelectClubActivity.class);
                intent.putExtra("is_from_slope", false);
                // The activity is launched from the fragment, so its result comes back to
                // ClubsFragment.onActivityResult.
                fragment.startActivityForResult(intent, 203);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker.logEvent("tapSelectYourClubs");
                int flags = ClubsFragment.FLAGS;
                fragment.getClass();
                Intent intent = new Intent(fragment.requireContext(), SelectClubActivity.class);
                intent.putExtra("is_from_slope", false);
                fragment.startActivityForResult(intent, 203);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both kinds run the same onClick, where kind decides whether the analytics event is
        // logged. A non-View argument fails the cast.
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
