/*
 * Runs a location-driven course chooser. initViews builds the factory that creates the
 * FindYourCourseViewModel from the app-level data and a fresh CourseLoader. onCreate then wires
 * observers and click handlers and asks for a single location fix. The view model's state and view
 * events drive the screen through FindCourseLocationListener objects, and setButtonsEnabled flips
 * both buttons together. onActivityResult either replays the secondary button's click for a course
 * picked in search, or forwards the layups screen's result and finishes.
 */
package com.selrenix.precisionpro.presentation.findYourCourse;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelLazy;

import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.di.AppComponent;
import app.findcourse.FindCourseButtonProvider;
import android.view.View;
import app.findcourse.FindCourseClickHandler;
import app.findcourse.FindCourseLocationListener;
import app.findcourse.FindCourseViewState;
import app.findcourse.FindYourCourseViewModel;
import app.golf.overlay.PermissionHelper;
import app.di.AppComponentHolder;
import io.nlopez.smartlocation.SmartLocation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import layoutbinding.ActivityAboutUsBinding;

/**
 * Find your course: waits for a location fix, sorts the course list by distance and offers to
 * search a course (1001) or to go on with the nearest one (the personal layups screen, 214).
 * Both buttons stay disabled until the nearby courses are loaded.
 */
public final class FindYourCourseActivity extends DeviceConnectionActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActivityAboutUsBinding binding;
    public ViewModelFactory viewModelFactory;
    /**
     * Each view is looked up by its FindCourseButtonProvider on first getValue and cached after
     * that.
     */
    public final Lazy btnPrimary = LazyKt.lazy(new FindCourseButtonProvider(this, 0));
    public final Lazy btnSecondary = LazyKt.lazy(new FindCourseButtonProvider(this, 1));
    public final Lazy backIcon = LazyKt.lazy(new FindCourseButtonProvider(this, 2));
    /**
     * Resolved on first getValue from this activity's ViewModelStore, so the same instance
     * survives configuration changes.
     */
    public final ViewModelLazy viewModel;

    public FindYourCourseActivity() {
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FindYourCourseViewModel.class),
                this::getViewModelStore, new FindCourseButtonProvider(this, 4));
    }

    @Override
    public void initViews() {
        AppComponent component = AppComponentHolder.getInstance().component;
        data.storage.AppLevelData appLevelData = (data.storage.AppLevelData) component.authProvider.get();
        // The lambda captures appLevelData once; each view model the factory creates gets its own
        // CourseLoader over that same data.
        viewModelFactory = new ViewModelFactory(() -> new FindYourCourseViewModel(appLevelData, new app.golf.overlay.CourseLoader(appLevelData)));
    }

    @Override
    public void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // Both observers are attached before the disable state is set below, so that state reaches
        // the state observer.
        getViewModel().stateEvents.observe(this, new FindCourseLocationListener(this, 1));
        getViewModel().viewEvents.observe(this, new FindCourseLocationListener(this, 0));

        // The back icon gets handler kind 0, the primary button kind 1 and the secondary button
        // kind 2; onActivityResult reuses kind 2.
        com.bumptech.glide.f_2.c0((AppCompatImageView) backIcon.getValue(), new FindCourseClickHandler(this, 0));
        com.bumptech.glide.f_2.c0((AppCompatButton) btnPrimary.getValue(), new FindCourseClickHandler(this, 1));
        com.bumptech.glide.f_2.c0((AppCompatButton) btnSecondary.getValue(), new FindCourseClickHandler(this, 2));

        // The buttons wait for the nearby courses.
        getViewModel().stateEvents.setValue(FindCourseViewState.disableButtons);
        // Without location permission no fix is requested.
        if (PermissionHelper.hasLocationPermission(this)) {
            SmartLocation.LocationControl control = SmartLocation.with(this).location();
            // oneFix asks for one location, after which the update stops instead of streaming.
            control.oneFix();
            control.start(new FindCourseLocationListener(this, 0));
        }
    }

    @Override
    public void onDestroy() {
        // Stops the location request so its listener, which holds this activity, is not called
        // after destruction.
        SmartLocation.with(this).location().stop();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search answers 1001 with the picked course (CourseSelectedHandler): its layups
        // screen opens as the nearest course's does. The layups screen's result (214) is passed on
        // to the caller.
        Bundle picked = requestCode == 1001 && resultCode == 1001 && data != null ? data.getBundleExtra("EXTRA_VALUE_BUNDLE") : null;
        // A 1001 result with no bundle or no course skips both branches, because requestCode is
        // not 214, so nothing happens.
        if (picked != null && picked.getParcelable("selCourse") != null) {
            // Stored before the click handler runs, so the handler works from the picked course.
            getViewModel().selectedCourse = picked.getParcelable("selCourse");
            new FindCourseClickHandler(this, 2).handleClick((View) btnSecondary.getValue());
        } else if (requestCode == 214 && resultCode == RESULT_OK) {
            // The layups screen's Intent is passed on as it is, including when it is null.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public final FindYourCourseViewModel getViewModel() {
        return (FindYourCourseViewModel) viewModel.getValue();
    }

    public final void setButtonsEnabled(boolean enabled) {
        ((AppCompatButton) btnPrimary.getValue()).setEnabled(enabled);
        ((AppCompatButton) btnSecondary.getValue()).setEnabled(enabled);
    }
}
