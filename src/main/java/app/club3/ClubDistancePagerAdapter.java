/*
 * Turns a list of clubs into pages of a horizontal pager, each page a card holding a flight-data
 * entry form for one club. instantiateItem inflates the card, checks that every required child
 * view is present, wraps the views in a RecordFlightForm, and then attaches click handlers, input
 * filters and text watchers tied to the club's simple and detailed flight data. Saving goes
 * through the FlightDataSaver listener together with AppLevelData. The views list keeps each
 * page's root view at its position, and destroyItem sets that slot back to null. getItemPosition
 * marks every page as changed, so a data-set change rebuilds each page from the current clubs and
 * distanceUnit.
 */
package app.club3;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.SpinSettingsBinding;
import app.club.flight.ScoreCardTouchHandler;
import androidx.viewpager.widget.PagerAdapter;
import phone.PhoneTextWatcher;
import kotlin.ranges.IntRange;
import app.callbacks2.ClickLambda;
import data.storage.AppLevelData;
import app.golf.overlay.DecimalDigitsInputFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ClubDistancePagerAdapter extends PagerAdapter {
    /**
     * Each form on a page gets this listener as its host, and the save handler receives it too.
     */
    public final FlightDataSaver listener;
    /**
     * Clubs may be null. getCount then reports zero pages, and instantiateItem leaves the card
     * without a club bound to it.
     */
    public final List clubs;
    /**
     * Holds the root view of each page at that page's position, or null while the page is not
     * instantiated. Its size is fixed at construction to the club count at that time.
     */
    public final ArrayList views;
    public final AppLevelData appLevelData;
    /**
     * Not final. Each form copies this value when its page is built, so a change only reaches
     * pages that are built afterwards.
     */
    public String distanceUnit;

    public ClubDistancePagerAdapter(List clubs, AppLevelData appLevelData, String distanceUnit, FlightDataSaver listener) {
        super();
        this.clubs = clubs;
        this.appLevelData = appLevelData;
        this.distanceUnit = distanceUnit;
        views = new ArrayList();
        if (clubs != null) {
            // One empty page slot per club
            Collection collection = (Collection) clubs;
            int index = 0;
            // The last value of the range 0..size-1 is size-1. For 3 clubs, lastIndex is 2 and the
            // loop adds nulls at indices 0, 1 and 2. For an empty list it is -1, so no slots are
            // added.
            int lastIndex = (new IntRange(0, collection.size() - 1)).getLast();
            if (lastIndex >= 0) {
                while (true) {
                    this.views.add(null);
                    if (index == lastIndex) {
                        break;
                    }
                    ++index;
                }
            }
        }
        this.listener = listener;
    }

    @Override
    public final int getCount() {
        List clubList = this.clubs;
        return clubList != null ? clubList.size() : 0;
    }

    @Override
    public final float getPageWidth(int position) {
        // Each page takes 97% of the pager's width, which leaves a sliver of the neighbouring page
        // visible.
        return 0.97F;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.row_record_general_detailed_flight_data, container, false);
        // missingId always holds the ID of the view about to be looked up. If any lookup returns
        // null, control falls through to the throw at the end, and the message names the view that
        // was missing.
        int missingId = R.id.btnSaveAndContinue;
        AppCompatButton btnSaveAndContinue = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnSaveAndContinue);
        if (btnSaveAndContinue != null) {
            missingId = R.id.clDetailedLayout;
            View detailedLayoutView = ViewBindings.findChildViewById(view, R.id.clDetailedLayout);
            if (detailedLayoutView != null) {
                SpinSettingsBinding detailedLayout = SpinSettingsBinding.bind(detailedLayoutView);
                missingId = R.id.clSimpleLayout;
                View simpleLayoutView = ViewBindings.findChildViewById(view, R.id.clSimpleLayout);
                if (simpleLayoutView != null) {
                    SimpleFlightLayoutBinding simpleLayout = SimpleFlightLayoutBinding.bind(simpleLayoutView);
                    missingId = R.id.llCarryDistance;
                    RelativeLayout llCarryDistance = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.llCarryDistance);
                    if (llCarryDistance != null) {
                        missingId = R.id.llGeneralDetailed;
                        LinearLayout llGeneralDetailed = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llGeneralDetailed);
                        if (llGeneralDetailed != null) {
                            // The inflated root itself is the card, and it is passed twice to the
                            // binding: once as the root and once in the main-layout slot.
                            CardView root = (CardView) view;
                            missingId = R.id.tvCarryDistance;
                            AppCompatTextView tvCarryDistance = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCarryDistance);
                            if (tvCarryDistance != null) {
                                missingId = R.id.tvClubName;
                                AppCompatTextView tvClubName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvClubName);
                                if (tvClubName != null) {
                                    missingId = R.id.tvDetailed;
                                    AppCompatTextView tvDetailed = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDetailed);
                                    if (tvDetailed != null) {
                                        missingId = R.id.tvReset;
                                        AppCompatTextView tvReset = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvReset);
                                        if (tvReset != null) {
                                            missingId = R.id.tvSimple;
                                            AppCompatTextView tvSimple = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSimple);
                                            if (tvSimple != null) {
                                                RowRecordFlightDataBinding bindings = new RowRecordFlightDataBinding(root, btnSaveAndContinue, detailedLayout, simpleLayout,
                                                        llCarryDistance, llGeneralDetailed, root, tvCarryDistance, tvClubName, tvDetailed, tvReset, tvSimple);
                                                // The card is added to the container before the club
                                                // is checked. A null club list or a null club entry
                                                // therefore still shows an empty, unwired card.
                                                container.addView(root);
                                                List clubList = this.clubs;
                                                if (clubList != null) {
                                                    // position must be below clubs.size(), otherwise get
                                                    // throws.
                                                    Club club = (Club) clubList.get(position);
                                                    if (club != null) {
                                                        RecordFlightForm formViewHolder = new RecordFlightForm(bindings);

                                                        formViewHolder.units = this.distanceUnit;
                                                        formViewHolder.host = this.listener;
                                                        SimpleFlightData titleData = club.getSimpleFlightData();
                                                        ((AppCompatTextView) formViewHolder.tvClubName.getValue()).setText(titleData != null ? titleData.getClubAbbr() : null);
                                                        SimpleFlightData filledSimpleData = club.getSimpleFlightData();
                                                        // The border is thick green when either the simple
                                                        // or the detailed data reports itself filled, and
                                                        // plain white only when neither does. For example,
                                                        // detailed data that is filled with simple data that
                                                        // is not still gives green.
                                                        if (filledSimpleData != null && filledSimpleData.isDataFilled()) {
                                                            ((CardView) formViewHolder.mainLayout.getValue()).setBackgroundResource(R.drawable.bg_rect_empty_green_thick);
                                                        } else {
                                                            DetailedFlightData filledDetailedData = club.getDetailedFlightData();
                                                            if (filledDetailedData != null && filledDetailedData.isDataFilled()) {
                                                                ((CardView) formViewHolder.mainLayout.getValue()).setBackgroundResource(R.drawable.bg_rect_empty_green_thick);
                                                            } else {
                                                                ((CardView) formViewHolder.mainLayout.getValue()).setBackgroundResource(R.drawable.bg_rect_white_color);
                                                            }
                                                        }

                                                        SimpleFlightData simpleFlightData = club.getSimpleFlightData();
                                                        // Listeners are attached only when the club has both
                                                        // simple and detailed data. If either is missing,
                                                        // the card is shown with no handlers, filters or
                                                        // watchers.
                                                        if (simpleFlightData != null) {
                                                            DetailedFlightData detailedFlightData = club.getDetailedFlightData();
                                                            if (detailedFlightData != null) {
                                                                // The low, medium and high buttons share one handler
                                                                // class and are told apart by codes 0, 1 and 2. All
                                                                // three act on the simple flight data.
                                                                com.bumptech.glide.f_2.c0((AppCompatButton) formViewHolder.btnLow.getValue(), new SetBallFlightSlopeClickHandler(formViewHolder, simpleFlightData, 0));
                                                                com.bumptech.glide.f_2.c0((AppCompatButton) formViewHolder.btnMedium.getValue(), new SetBallFlightSlopeClickHandler(formViewHolder, simpleFlightData, 1));
                                                                com.bumptech.glide.f_2.c0((AppCompatButton) formViewHolder.btnHigh.getValue(), new SetBallFlightSlopeClickHandler(formViewHolder, simpleFlightData, 2));
                                                                // Codes 0 to 5 identify which control was tapped:
                                                                // the simple tab, the detailed tab, and the edit
                                                                // icons for club distance, ball speed, spin rate and
                                                                // launch angle.
                                                                com.bumptech.glide.f_2.c0(formViewHolder.getTvSimple(), new SettingsClickHandler(formViewHolder, 0));
                                                                com.bumptech.glide.f_2.c0(formViewHolder.getTvDetailed(), new SettingsClickHandler(formViewHolder, 1));
                                                                com.bumptech.glide.f_2.c0((AppCompatImageView) formViewHolder.ivEditClubDistance.getValue(), new SettingsClickHandler(formViewHolder, 2));
                                                                com.bumptech.glide.f_2.c0((AppCompatImageView) formViewHolder.ivEditBallSpeed.getValue(), new SettingsClickHandler(formViewHolder, 3));
                                                                com.bumptech.glide.f_2.c0((AppCompatImageView) formViewHolder.ivEditSpinRate.getValue(), new SettingsClickHandler(formViewHolder, 4));
                                                                com.bumptech.glide.f_2.c0((AppCompatImageView) formViewHolder.ivEditLaunchAngle.getValue(), new SettingsClickHandler(formViewHolder, 5));
                                                                // The save handler receives both data objects as
                                                                // well as the shared AppLevelData and the listener.
                                                                com.bumptech.glide.f_2.c0(formViewHolder.getBtnSaveAndContinue(), new SaveFlightDataClickHandler(formViewHolder, simpleFlightData, detailedFlightData, this.appLevelData, this.listener));
                                                                com.bumptech.glide.f_2.c0((AppCompatTextView) formViewHolder.tvReset.getValue(), new ClickLambda(formViewHolder,
                                                                        simpleFlightData, detailedFlightData, 5));
                                                                // setFilters replaces any filters the field already
                                                                // had. The three fields get DecimalDigitsInputFilter
                                                                // with arguments 4, 3 and 7.
                                                                formViewHolder.getEtBallSpeed().setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4)});
                                                                formViewHolder.getEtLaunchAngle().setFilters(new InputFilter[]{new DecimalDigitsInputFilter(3)});
                                                                formViewHolder.getEtSpinRate().setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7)});
                                                                // Edits to club distance go to the simple flight
                                                                // data. Launch angle, spin rate and ball speed edits
                                                                // go to the detailed flight data, each using its own
                                                                // code.
                                                                formViewHolder.getEtClubDistance().addTextChangedListener(new PhoneTextWatcher(formViewHolder, simpleFlightData, 3));
                                                                com.bumptech.glide.c_2.O(formViewHolder.getEtClubDistance(), new ScoreCardTouchHandler(formViewHolder, simpleFlightData, null, 3));
                                                                formViewHolder.getEtLaunchAngle().addTextChangedListener(new FlightDataTextWatcher(formViewHolder, detailedFlightData, 0));
                                                                com.bumptech.glide.c_2.O(formViewHolder.getEtLaunchAngle(), new SaveFlightDataSuspendLambda(formViewHolder, detailedFlightData, null, 0));
                                                                // Spin rate has two watchers, with codes 1 and 2,
                                                                // and both run on every change to the field.
                                                                formViewHolder.getEtSpinRate().addTextChangedListener(new FlightDataTextWatcher(formViewHolder, detailedFlightData, 1));
                                                                formViewHolder.getEtSpinRate().addTextChangedListener(new FlightDataTextWatcher(formViewHolder, detailedFlightData, 2));
                                                                com.bumptech.glide.c_2.O(formViewHolder.getEtSpinRate(), new SaveFlightDataSuspendLambda(formViewHolder, detailedFlightData, null, 1));
                                                                formViewHolder.getEtBallSpeed().addTextChangedListener(new FlightDataTextWatcher(formViewHolder, detailedFlightData, 3));
                                                                com.bumptech.glide.c_2.O(formViewHolder.getEtBallSpeed(), new SaveFlightDataSuspendLambda(formViewHolder, detailedFlightData, null, 2));
                                                            }
                                                        }

                                                        // The simulated tap on the detailed tab runs the
                                                        // handler registered above for code 1. It has to
                                                        // come after wiring; when no handlers were attached,
                                                        // the tap does nothing of this kind.
                                                        formViewHolder.getTvDetailed().performClick();
                                                        DetailedFlightData filledDetailedData = club.getDetailedFlightData();
                                                        // Stored detailed values are written into the form
                                                        // only when the detailed data reports itself filled.
                                                        // This happens after the simulated tap has run.
                                                        if (filledDetailedData != null && filledDetailedData.isDataFilled()) {
                                                            DetailedFlightData detailedFlightData = club.getDetailedFlightData();
                                                            if (detailedFlightData != null) {
                                                                formViewHolder.bindFlightData(detailedFlightData);
                                                            }
                                                        }

                                                        ((LinearLayout) formViewHolder.simpleMeasuredData.getValue()).setVisibility(View.GONE);
                                                    }
                                                }

                                                // The root is recorded in its slot and returned as
                                                // the page's key object, and isViewFromObject
                                                // compares that key by identity.
                                                this.views.set(position, root);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the missing view's ID, so the
        // exception message names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // object is the root that instantiateItem returned for this position. Removing it and
        // clearing the slot keeps views in step with the pages that currently exist.
        container.removeView((View) object);
        this.views.set(position, null);
    }

    // Always report the position as changed so pages are rebuilt
    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged destroys and re-instantiates
        // every page.
        return -2;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
