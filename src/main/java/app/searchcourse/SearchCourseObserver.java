/*
 * Observer class that serves two LiveData streams of the search-course screen, chosen by mode.
 * Mode 0 takes a course list, sets the missing-course prompt and replaces the adapter's items. Any
 * other mode takes a SearchCourseEvent and acts only on the dialog and reset events.
 */
package app.searchcourse;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import adapter.MultiTypeAdapter;

import app.club.SignUpRedirectHandler;
import app.clubs.LazyUtils;
import app.ui.binding.ActivityLauncher;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCourseObserver implements Observer {
    public final SearchCourseActivity activity;
    public final int mode;

    public SearchCourseObserver(SearchCourseActivity searchCourseActivity, int mode) {
        this.mode = mode;
        this.activity = searchCourseActivity;
    }

    @Override
    public final void onChanged(Object it) {
        int mode = this.mode;
        SearchCourseActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The list must be non-null: isEmpty on a null list throws NullPointerException.
                List list = (List) it;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean isEmpty = list.isEmpty();
                Lazy lazyValue = activity.telnoTixView;
                if (isEmpty) {
                    ((AppCompatTextView) lazyValue.getValue()).setText(activity.getString(R.string.missing_course_issues));
                } else {
                    ((AppCompatTextView) lazyValue.getValue()).setText(activity.getString(R.string.missing_course_issues));
                }
                MultiTypeAdapter courseAdapter = activity.courseAdapter;
                // courseAdapter is a late-initialised property, so if this fires before the
                // activity assigns the adapter it throws UninitializedPropertyAccessException;
                // register this observer only after the adapter exists.
                if (courseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                    throw null;
                }
                // The adapter holds the same list object, not a copy, and notifyDataSetChanged
                // redraws every row because no diff is computed.
                courseAdapter.items = list;
                courseAdapter.notifyDataSetChanged();
                break;
            default:
                SearchCourseEvent searchCourseEvent = (SearchCourseEvent) it;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // ShowDialogEvent opens the create-account sheet. ResetCourseEvent hides the
                // keyboard, clears the region and calls ActivityLauncher.start. Other events, such
                // as TelnoTixEvent and ErrorEvent, are ignored here.
                if (searchCourseEvent instanceof ShowDialogEvent) {
                    // The SignUpRedirectHandler becomes the stored listener, and
                    // BaseCreateAccountActivity.onAction forwards the sheet's action to it.
                    activity.showCreateAccount(new SignUpRedirectHandler(activity, 5));
                    break;
                } else if (searchCourseEvent instanceof ResetCourseEvent) {
                    LazyUtils.hideKeyboard(activity);
                    // The region is cleared on the view model before ActivityLauncher.start
                    // receives the activity's app data.
                    activity.getViewModel().selectedRegion = null;
                    ActivityLauncher.start(activity.appLevelData, activity);
                    break;
                }
                break;
        }
    }
}
