/*
 * Reacts to two kinds of input from a FindYourCourseActivity: view-state values delivered through
 * onChanged, and location fixes. In onChanged, variant 1 turns the activity's buttons on or off
 * and every other variant shows or hides the loader; values it does not recognise are ignored.
 * onLocationUpdated stores each non-null fix in the view model's app-level data. It then starts
 * two coroutines, one posting the progress state and one loading nearby courses on the IO
 * dispatcher.
 */
package app.findcourse;

import android.location.Location;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.selrenix.precisionpro.presentation.findYourCourse.FindYourCourseActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import locationupdates.LocationUpdateListener;

public final class FindCourseLocationListener implements LocationUpdateListener, Observer {
    // Selects which of the observer behaviours this instance runs.
    public final int variant;
    public final FindYourCourseActivity activity;

    public FindCourseLocationListener(FindYourCourseActivity findYourCourseActivity, int i) {
        this.variant = i;
        this.activity = findYourCourseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.variant;
        FindYourCourseActivity activity = this.activity;
        switch (i) {
            case 1: {
                // The value must be a ResultHolder; any other type makes this cast throw
                // ClassCastException.
                ResultHolder state = (ResultHolder) obj;
                int flag = FindYourCourseActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Intrinsics.areEqual accepts null, so a null value matches neither constant and
                // falls through to the empty branch instead of throwing.
                if (Intrinsics.areEqual(state, FindCourseViewState.disableButtons)) {
                    activity.setButtonsEnabled(false);
                    return;
                } else if (Intrinsics.areEqual(state, FindCourseViewState.enableButtons)) {
                    activity.setButtonsEnabled(true);
                    return;
                } else {
                    return;
                }
            }
            default: {
                ResultHolder state = (ResultHolder) obj;
                int flag = FindYourCourseActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (Intrinsics.areEqual(state, FindCourseViewState.showProgress)) {
                    activity.showLoader();
                    return;
                } else if (Intrinsics.areEqual(state, FindCourseViewState.hideProgress)) {
                    activity.hideLoader();
                    return;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final void onLocationUpdated(Location location) {
        int i = FindYourCourseActivity.DEFAULT_FLAG;
        FindYourCourseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FindYourCourseViewModel viewModel = activity.getViewModel();
        // A null fix is dropped without touching the stored location or starting any work.
        if (location != null) {
            viewModel.appLevelData.setLocation(location);
            // Each launch gets its own new scope, and nothing here orders the two coroutines or
            // waits for them, so the progress event and the course loading may run in either
            // order.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(viewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FindCourseClearContinuation(viewModel, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NearbyCoursesLoader(viewModel, location, null));
        }
    }
}
