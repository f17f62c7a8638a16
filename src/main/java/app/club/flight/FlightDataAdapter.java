package app.club.flight;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter of the club flight data cards; each card's holder reports its edit mode here.
 */
public abstract class FlightDataAdapter extends PagerAdapter {
    /** A card entered or left edit mode. */
    public abstract void onEditModeChanged(ClubFlightDataViewHolder holder, boolean editMode);
}
