/*
 * Links the form to country changes and to the view model's LiveData. Any instance reacts to
 * country-picker changes, while kind picks the LiveData role: kind 1 shows or hides the host
 * loader, and the other kind handles one-shot events. Error events open an alert with the message.
 * A submitted-course event records the course name and moves the host activity to the finished
 * screen.
 */
package app.telnotix;

import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity;

import java.util.Objects;

import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.slider.ErrorDialogType;
import app.phone.ProductRegistrationListener;
import app.searchcourse.ErrorEvent;
import app.searchcourse.TelnoTixEvent;
import searchcourse.SearchCourseEvent;
import app.searchcourse.SearchCourseViewModel;
import app.clubs.LazyUtils;

public final class TelnoTixObserver implements ProductRegistrationListener, Observer {
    public final int kind;
    public final AddTelnoTixFragment fragment;

    public TelnoTixObserver(AddTelnoTixFragment addTelnoTixFragment, int i) {
        this.kind = i;
        this.fragment = addTelnoTixFragment;
    }

    @Override
    public final void onCountryChanged() {
        AddTelnoTixFragment addTelnoTixFragment = this.fragment;
        SearchCourseViewModel viewModel = addTelnoTixFragment.getViewModel();
        boolean areEqual = Objects.equals(addTelnoTixFragment.getCountryCodePicker().getSelectedCountryNameCode(), addTelnoTixFragment.getCountryCodePicker().getContext().getString(R.string.us_country_code));
        // firstLoad also decides, in validateFields, whether the state is taken from the spinner's
        // query or from the text field.
        viewModel.firstLoad = areEqual;
        ((AppCompatTextView) addTelnoTixFragment.countryNameTextLazy.getValue()).setText(addTelnoTixFragment.getCountryCodePicker().getSelectedCountryName());
        addTelnoTixFragment.getStatesSpinner().setVisibility(viewModel.firstLoad ? 0 : 8);
        addTelnoTixFragment.getStateEditText().setVisibility(viewModel.firstLoad ^ true ? 0 : 8);
        if (addTelnoTixFragment.getStateEditText().getVisibility() == 0) {
            addTelnoTixFragment.getStateEditText().setText(null);
        }
        addTelnoTixFragment.updateSubmitButton(addTelnoTixFragment.validateFields(false));
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        AddTelnoTixFragment addTelnoTixFragment = this.fragment;
        switch (kind) {
            case 1:
                Boolean bool = (Boolean) obj;
                // The listener is cast to DeviceConnectionActivity, so the host must extend it for
                // the loader calls to work.
                if (bool.booleanValue()) {
                    TelnoTixFinishedListener listener = addTelnoTixFragment.listener;
                    if (listener != null) {
                        ((DeviceConnectionActivity) listener).showLoader();
                    }
                    return;
                }
                TelnoTixFinishedListener listener = addTelnoTixFragment.listener;
                if (listener != null) {
                    ((DeviceConnectionActivity) listener).hideLoader();
                }
                return;
            default:
                SearchCourseEvent searchCourseEvent = (SearchCourseEvent) obj;
                if (searchCourseEvent instanceof ErrorEvent) {
                    FragmentActivity requireActivity = addTelnoTixFragment.requireActivity();
                    String string = addTelnoTixFragment.getString(R.string.error);
                    LazyUtils.showAlertDialog(requireActivity, string, ((ErrorEvent) searchCourseEvent).message, null, ErrorDialogType.DISMISS_10, 116);
                    return;
                }
                if (searchCourseEvent instanceof TelnoTixEvent) {
                    // The reported course name is kept in the view model before the finished
                    // screen is shown.
                    addTelnoTixFragment.getViewModel().selectedRegion = ((TelnoTixEvent) searchCourseEvent).courseName;
                    TelnoTixFinishedListener finishedListener = addTelnoTixFragment.listener;
                    if (finishedListener != null) {
                        SearchCourseActivity searchCourseActivity = (SearchCourseActivity) finishedListener;
                        AnalyticsTracker.logEvent("Finished Suggesting Missing Courses");
                        // The finished fragment is created once and reused on later submissions,
                        // instead of being rebuilt each time.
                        if (searchCourseActivity.telnoTixFinishedFragment == null) {
                            searchCourseActivity.telnoTixFinishedFragment = new MissingGolfCourseFinishedFragment();
                        }
                        MissingGolfCourseFinishedFragment missingGolfCourseFinishedFragment = searchCourseActivity.telnoTixFinishedFragment;
                        LazyUtils.showFragment(searchCourseActivity, missingGolfCourseFinishedFragment, 2, R.id.missingCoursesContainer, false, true, "MissingGolfCourseFinishedFragment");
                        AnimationUtils.loadAnimation(searchCourseActivity, R.anim.slide_out_to_left);
                    }
                }
                return;
        }
    }
}
