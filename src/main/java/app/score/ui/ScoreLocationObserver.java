/*
 * Listens to a ScoreFragment's location updates and score events. onLocationChanged ignores kind.
 * It records each location on the fragment and, for a non-null one, stores it in the view model's
 * appLevelData and starts a refresh coroutine and a course-list load. onChanged handles
 * ScoreEventMessage values, and kind chooses between course-binding events and loader events.
 */
package app.score.ui;

import android.location.Location;

import androidx.lifecycle.Observer;

import app.base.DeviceConnectionActivity;

import kotlin.jvm.internal.Intrinsics;


import location.LocationUpdateListener;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;


public final class ScoreLocationObserver implements Observer, LocationUpdateListener {
    public final int kind;
    public final ScoreFragment fragment;

    public ScoreLocationObserver(ScoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onLocationChanged(Location location) {
        ScoreFragment fragment = this.fragment;
        // Assigned before the null check, so a null update clears the fragment's stored location
        // while leaving appLevelData unchanged.
        fragment.location = location;
        ScoreViewModel viewModel = fragment.getViewModel();
        if (location != null) {
            // Set before either coroutine is launched.
            viewModel.appLevelData.setLocation(location);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(viewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshEventSender(viewModel, null));
            // Course loading runs on a scope built from Dispatchers.getIO(), apart from the refresh on mainScope.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CourseListLoader(viewModel, location, null));
        }
    }

    /**
     * Events other than the two that each kind handles are ignored; areEqual also compares a null
     * value without throwing.
     */
    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        ScoreFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    ScoreEventMessage event = (ScoreEventMessage) value;
                    // For kind 0, COURSE_SELECTED binds with false and CLEAR binds with true.
                    if (Intrinsics.areEqual(event, ScoreEvent.COURSE_SELECTED)) {
                        fragment.bindCourse(false);
                    } else if (Intrinsics.areEqual(event, ScoreEvent.CLEAR)) {
                        fragment.bindCourse(true);
                    }
                    return;
                }
            default:
                {
                    // Every kind other than 0 lands here, and this branch handles only REFRESH and
                    // START.
                    ScoreEventMessage event = (ScoreEventMessage) value;
                    if (Intrinsics.areEqual(event, ScoreEvent.REFRESH)) {
                        LoaderListener listener = fragment.listener;
                        // A null listener skips the call; a non-null one is cast to
                        // DeviceConnectionActivity, so a LoaderListener of any other class fails
                        // with ClassCastException.
                        if (listener != null) {
                            ((DeviceConnectionActivity) listener).showLoader();
                        }
                    } else if (Intrinsics.areEqual(event, ScoreEvent.START)) {
                        LoaderListener listener = fragment.listener;
                        if (listener != null) {
                            ((DeviceConnectionActivity) listener).hideLoader();
                        }
                    }
                    return;
                }
        }
    }
}
