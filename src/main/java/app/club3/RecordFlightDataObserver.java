/*
 * Reacts to LiveData updates on behalf of the record flight data activity, reading the value's
 * type from index. For 0 it moves the view pager to an Integer position. For 1 it handles a screen
 * state object. For any other index it shows or hides the loader from a Boolean. On an idle state
 * the state branch refreshes the card adapter's distance unit, and on an error message it shows an
 * error dialog. A hide-progress event or any other state is ignored.
 */
package app.club3;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.slope.recordFlightData.RecordFlightDataActivity;

import app.clubs.LazyUtils;
import app.slider.ErrorDialogType;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Observers of the record flight data screen: 0 follows the selected page, 1 handles
 * the screen state, anything else toggles the loading indicator.
 */
public final class RecordFlightDataObserver implements Observer {
    public final int index;

    public final RecordFlightDataActivity activity;

    public RecordFlightDataObserver(RecordFlightDataActivity recordFlightDataActivity, int i) {
        this.index = i;
        this.activity = recordFlightDataActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0: {
                // A null position fails the Kotlin null check before setCurrentItem is reached.
                Integer position = (Integer) obj;
                int i = RecordFlightDataActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ViewPager viewPager = this.activity.getViewPager();
                Intrinsics.checkNotNullExpressionValue(position, "index");
                viewPager.setCurrentItem(position.intValue());
                return;
            }
            case 1: {
                DateTimeSetListener dateTimeSetListener = (DateTimeSetListener) obj;
                int i = RecordFlightDataActivity.DEFAULT_INDEX;
                RecordFlightDataActivity recordFlightDataActivity = this.activity;
                Intrinsics.checkNotNullParameter(recordFlightDataActivity, "this$0");
                // A HideProgressEvent leaves the adapter untouched and shows no dialog.
                if (!(dateTimeSetListener instanceof HideProgressEvent)) {
                    if (dateTimeSetListener instanceof IdleState) {
                        ClubDistancePagerAdapter recordCardPagerAdapter = recordFlightDataActivity.recordCardPagerAdapter;
                        if (recordCardPagerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recordCardPagerAdapter");
                            throw null;
                        }
                        // The unit is copied from the current user settings. notifyDataSetChanged
                        // then tells the pager the adapter's data changed. The adapter field is
                        // read and checked twice, and each read throws if it has not been set yet.
                        recordCardPagerAdapter.distanceUnit = recordFlightDataActivity.getUserSettings().getDistanceUnit();
                        PagerAdapter pagerAdapter = recordFlightDataActivity.recordCardPagerAdapter;
                        if (pagerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recordCardPagerAdapter");
                            throw null;
                        }
                        pagerAdapter.notifyDataSetChanged();
                    } else if (dateTimeSetListener instanceof ErrorMessage) {
                        String string = recordFlightDataActivity.getString(R.string.error);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
                        // The dialog title is the localized error string and its body the message
                        // carried by the state. The remaining arguments are fixed and passed
                        // through unchanged.
                        LazyUtils.showAlertDialog(recordFlightDataActivity, string, ((ErrorMessage) dateTimeSetListener).message, null, ErrorDialogType.DISMISS_23, 116);
                    }
                }
                return;
            }
            default: {
                // A null Boolean fails the null check instead of being treated as false, so
                // neither showLoader nor hideLoader runs.
                Boolean visible = (Boolean) obj;
                int i = RecordFlightDataActivity.DEFAULT_INDEX;
                RecordFlightDataActivity recordFlightDataActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(recordFlightDataActivity2, "this$0");
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                if (visible.booleanValue()) {
                    recordFlightDataActivity2.showLoader();
                } else {
                    recordFlightDataActivity2.hideLoader();
                }
                return;
            }
        }
    }
}
