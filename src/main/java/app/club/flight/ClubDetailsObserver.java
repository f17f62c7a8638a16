/*
 * Turns LiveData values from the view model into screen updates for the club details activity, and
 * one class serves three streams chosen by kind. Kind 0 receives ClubEvent objects. Errors open an
 * alert dialog, while loading, club-selected and distance-unit events refresh the club pager
 * adapter and reload shots for the club on the current page. Kind 1 receives a Boolean that shows
 * or hides the loader, and any other kind receives an Integer page index for the view pager. Every
 * branch works through state held by the activity: its adapters, its pager and its view model.
 */
package app.club.flight;

import androidx.lifecycle.Observer;

import com.selrenix.precisionpro.R;
import app.clubs.LazyUtils;
import app.slider.ErrorDialogType;
import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.presentation.club.clubDetails.ClubDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance keeps the activity it updates, so it must observe a stream whose value type
 * matches its kind. A value of another type fails the cast in onChanged with a ClassCastException.
 */
public final class ClubDetailsObserver implements Observer {
    /**
     * 0 for ClubEvent values, 1 for Boolean loader flags, and any other value for Integer page
     * indexes.
     */
    public final int kind;
    public final ClubDetailsActivity activity;

    public ClubDetailsObserver(ClubDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ClubDetailsActivity clubDetailsActivity = this.activity;
        switch (this.kind) {
            case 0: {
                ClubEvent clubEvent = (ClubEvent) obj;
                int i = ClubDetailsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(clubDetailsActivity, "this$0");
                // An error only opens a dialog titled with the error string and showing the
                // event's message. Nothing else on screen is refreshed.
                if (clubEvent instanceof ErrorState) {
                    String string = clubDetailsActivity.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
                    ErrorState errorState = (ErrorState) clubEvent;
                    LazyUtils.showAlertDialog(clubDetailsActivity, string, errorState.message, null, ErrorDialogType.GENERIC, 116);
                } else {
                    String str = null;
                    if (clubEvent instanceof LoadingState) {
                        // On loading, the adapter takes the view model's current club list and
                        // redraws. The step is skipped when the adapter or the list is not there
                        // yet.
                        ClubsAdapter clubsAdapter = clubDetailsActivity.clubsAdapter;
                        if (clubsAdapter != null) {
                            ArrayList arrayList = (ArrayList) clubDetailsActivity.getViewModel().clubs.getValue();
                            if (arrayList != null) {
                                clubsAdapter.clubs = arrayList;
                                clubsAdapter.notifyDataSetChanged();
                            }
                        }
                        // The club under the current pager page supplies the id whose shots are
                        // loaded. When the clubs LiveData holds no list, str stays null and
                        // loadShotsForClub receives null.
                        int currentItem = clubDetailsActivity.getViewPager().getCurrentItem();
                        ArrayList arrayList2 = (ArrayList) clubDetailsActivity.getViewModel().clubs.getValue();
                        if (arrayList2 != null) {
                            Club club = (Club) arrayList2.get(currentItem);
                            if (club != null) {
                                str = club.getId();
                            }
                        }
                        clubDetailsActivity.loadShotsForClub(str);
                    } else if (clubEvent instanceof ClubSelectedState) {
                        // Shots are loaded for the id the event carries. The page now on screen is
                        // then rebound, so it shows that club's flight data as found through the
                        // adapter's flightSelector.
                        clubDetailsActivity.loadShotsForClub(((ClubSelectedState) clubEvent).clubId);
                        ClubsAdapter clubsAdapter2 = clubDetailsActivity.clubsAdapter;
                        if (clubsAdapter2 != null) {
                            int currentItem = clubDetailsActivity.getViewPager().getCurrentItem();
                            List clubs = clubsAdapter2.clubs;
                            if (clubs != null) {
                                Club club = (Club) clubs.get(currentItem);
                                if (club != null) {
                                    // Only the visible page is rebound, so other pages keep their
                                    // earlier binding until the adapter redraws them.
                                    ClubPage page = (ClubPage) clubsAdapter2.pages.get(currentItem);
                                    if (page != null) {
                                        page.bind(club, clubsAdapter2.options, clubsAdapter2.flightSelector.findFlightDataForClub(club),
                                                clubsAdapter2.flightSelector, clubsAdapter2.settings, clubsAdapter2.distanceUnit);
                                    }
                                }
                            }
                        }
                    } else if (clubEvent instanceof EmptyState) {
                        ((EmptyState) clubEvent).getClass();
                    } else if (clubEvent instanceof DistanceUnitChangedState) {
                        // The unit is read from the view model and copied into both adapters
                        // before the reload, so the club pages and the shot rows show distances in
                        // that unit.
                        ClubsAdapter clubsAdapter3 = clubDetailsActivity.clubsAdapter;
                        if (clubsAdapter3 != null) {
                            String str2 = clubDetailsActivity.getViewModel().distanceUnit;
                            Intrinsics.checkNotNullParameter(str2, "distanceUnit");
                            clubsAdapter3.distanceUnit = str2;
                        }
                        ClubsAdapter clubsAdapter4 = clubDetailsActivity.clubsAdapter;
                        if (clubsAdapter4 != null) {
                            clubsAdapter4.notifyDataSetChanged();
                        }
                        // As in the loading branch, shots are reloaded for the club on the current
                        // page, and null is passed when no club list is posted.
                        int currentItem2 = clubDetailsActivity.getViewPager().getCurrentItem();
                        ShotsAdapter shotsAdapter = clubDetailsActivity.shotsAdapter;
                        if (shotsAdapter != null) {
                            String str3 = clubDetailsActivity.getViewModel().distanceUnit;
                            Intrinsics.checkNotNullParameter(str3, "distanceUnit");
                            shotsAdapter.distanceUnit = str3;
                        }
                        ArrayList arrayList3 = (ArrayList) clubDetailsActivity.getViewModel().clubs.getValue();
                        if (arrayList3 != null) {
                            Club club2 = (Club) arrayList3.get(currentItem2);
                            if (club2 != null) {
                                str = club2.getId();
                            }
                        }
                        clubDetailsActivity.loadShotsForClub(str);
                    }
                }
                return;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                int i2 = ClubDetailsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(clubDetailsActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True shows the loader and false dismisses it.
                if (bool.booleanValue()) {
                    clubDetailsActivity.showLoader();
                } else {
                    clubDetailsActivity.hideLoader();
                }
                return;
            }
            default: {
                // Any other kind moves the pager to the posted index. For example, a value of 2
                // shows the third club page.
                Integer num = (Integer) obj;
                int i3 = ClubDetailsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(clubDetailsActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "index");
                clubDetailsActivity.getViewPager().setCurrentItem(num.intValue());
                return;
            }
        }
    }
}
