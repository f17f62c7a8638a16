package app.club.flight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrenix.precisionpro.data.models.Club;
import app.obrarix.Direction;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.FlightDataBinding;
import data.storage.AppLevelData;

/**
 * The club details pager: one flight data card per club. Pages are rebuilt on every
 * notifyDataSetChanged (clubs or distance unit changed); while a card is in edit mode the pager
 * does not swipe.
 */
public final class ClubsAdapter extends FlightDataAdapter {
    public List clubs;
    public final AppLevelData settings;
    public String distanceUnit;
    public final FlightDataHelper flightSelector;
    /** Whether the cards are in edit mode. */
    public boolean options;
    /** The page at each position, null while it is not instantiated. */
    public final ArrayList pages = new ArrayList();

    public ClubsAdapter(List clubs, AppLevelData settings, String distanceUnit, FlightDataHelper flightSelector) {
        this.clubs = clubs;
        this.settings = settings;
        this.distanceUnit = distanceUnit;
        this.flightSelector = flightSelector;
    }

    @Override
    public int getCount() {
        return clubs == null ? 0 : clubs.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FlightDataBinding binding = FlightDataBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        ClubPage page = new ClubPage(new ClubFlightDataViewHolder(this, binding));
        Club club = (Club) clubs.get(position);
        page.bind(club, options, flightSelector.findFlightDataForClub(club), flightSelector, settings, distanceUnit);
        container.addView(page.getRoot());
        while (pages.size() <= position) {
            pages.add(null);
        }
        pages.set(position, page);
        return page.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        if (position < pages.size()) {
            pages.set(position, null);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Every page is rebuilt on a data change, so each shows the current club and unit. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void onEditModeChanged(ClubFlightDataViewHolder holder, boolean editMode) {
        options = editMode;
        flightSelector.activity.getViewPager().setAllowedSwipeDirection(editMode ? Direction.NONE : Direction.ALL);
    }
}
