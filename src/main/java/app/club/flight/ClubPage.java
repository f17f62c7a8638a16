/*
 * Wraps a ClubFlightDataViewHolder so the pager adapter can handle each page as one object, whose
 * root view it adds to and removes from the container.
 */
package app.club.flight;

import android.view.View;

import com.selrenix.precisionpro.data.models.Club;

import app.golf.course.ClubWithShots;
import data.storage.AppLevelData;

/**
 * One page of the club details pager: the card's holder, bound to a club.
 */
public final class ClubPage {
    public final ClubFlightDataViewHolder holder;

    public ClubPage(ClubFlightDataViewHolder holder) {
        this.holder = holder;
    }

    public final View getRoot() {
        return holder.itemView;
    }

    public final void bind(Club club, boolean isEditMode, ClubWithShots clubWithShots, FlightDataHelper listener,
                           AppLevelData appLevelData, String distanceUnit) {
        // Forwards every argument unchanged, since the holder does all the view work; rebinding a
        // page means calling this again.
        holder.bind(club, isEditMode, clubWithShots, listener, appLevelData, distanceUnit);
    }
}
