/*
 * Finds a golf course by name and lets the user report one that is missing. onCreate sets up the
 * empty course list, the search actions and a text watcher that filters again on every edit. It
 * also sets up the missing-course bottom sheet, then observes the view model's courses, events and
 * loading data. Filtering runs here in showMatchingCourses, which reads the cached course list
 * through the view model and posts the matches to courses. Events go to the screen's observer and,
 * for sent or failed reports, also to the form fragment while it is attached. Back presses are
 * offered to the sheet's fragments before the default handling.
 */
package com.selrenix.precisionpro.presentation.score.searchCourse;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ViewExtensions;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.CourseData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import aboutus.ViewModelStoreProvider;
import adapter.MultiTypeAdapter;
import analytics.AnalyticsTracker;
import app.auth.ActionLambda;
import app.base.BaseCreateAccountActivity;
import app.base.ViewModelFactory;
import app.ble.util.ClubBinding;
import app.bottomsheet.Coord;
import app.bottomsheet.ResultHolder;
import app.clubs.LazyUtils;
import app.di.AppComponent;
import app.golf.overlay.AppFlow;
import app.golf.overlay.CourseLoader;
import app.prefs.PreferencesStore;
import app.di.AppComponentHolder;
import app.searchcourse.ActivityHolder;
import app.searchcourse.ErrorEvent;
import app.searchcourse.TelnoTixEvent;
import app.searchcourse.SearchCourseObserver;
import app.searchcourse.SearchCourseViewAccessor;
import app.searchcourse.SearchCourseViewModel;
import app.telnotix.AddTelnoTixFragment;
import app.telnotix.Listener;
import app.telnotix.MissingGolfCourseFinishedFragment;
import app.telnotix.TelnoTixFinishedListener;
import app.telnotix.TelnoTixObserver;
import data.storage.AppLevelData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import remote.RemoteRepository;

/**
 * Search for a golf course: the typed name filters the course list (nearest first); a tapped row
 * returns the course with result 1001. Searching needs a signed-in user, otherwise the
 * create-account sheet opens. "Course not found" opens a bottom sheet to report a missing course
 * (AddTelnoTixFragment, then MissingGolfCourseFinishedFragment).
 */
public final class SearchCourseActivity extends BaseCreateAccountActivity
        implements Listener, TelnoTixFinishedListener, ResultHolder, Coord {
    /**
     * Inflated in onCreate with inflateSearchCourse; its root becomes the content view.
     */
    public ClubBinding binding;
    public ViewModelFactory viewModelFactory;
    public MultiTypeAdapter courseAdapter;
    /**
     * Both sheet fragments start null; the form is created on the first openMissingCourses and
     * reused afterwards.
     */
    public MissingGolfCourseFinishedFragment telnoTixFinishedFragment;
    public AddTelnoTixFragment addTelnoTixFragment;

    /**
     * Each view lazy resolves through SearchCourseViewAccessor by index on first use. Index 6 is
     * not a field: it is invoked at the end of onCreate. Index 9 supplies the view model factory.
     */
    public final Lazy contentLayout = LazyKt.lazy(new SearchCourseViewAccessor(this, 0));
    public final Lazy searchButton = LazyKt.lazy(new SearchCourseViewAccessor(this, 1));
    public final Lazy etSearch = LazyKt.lazy(new SearchCourseViewAccessor(this, 2));
    public final Lazy backIcon = LazyKt.lazy(new SearchCourseViewAccessor(this, 3));
    public final Lazy rightIcon = LazyKt.lazy(new SearchCourseViewAccessor(this, 4));
    public final Lazy recyclerView = LazyKt.lazy(new SearchCourseViewAccessor(this, 5));
    public final Lazy titleText = LazyKt.lazy(new SearchCourseViewAccessor(this, 7));
    public final Lazy telnoTixView = LazyKt.lazy(new SearchCourseViewAccessor(this, 8));
    /**
     * Looked up directly with findViewById on first use instead of through the accessor.
     */
    public final Lazy bsMissingCoursesLazy = LazyKt.lazy(() -> (ConstraintLayout) findViewById(R.id.bsMissingCourses));
    /**
     * ViewModelLazy takes the class, the store producer (ViewModelStoreProvider index 0) and the
     * factory producer (accessor index 9); the model is created on the first getViewModel call.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SearchCourseViewModel.class),
            new ViewModelStoreProvider(this, 0),
            new SearchCourseViewAccessor(this, 9));

    public final SearchCourseViewModel getViewModel() {
        return (SearchCourseViewModel) viewModel$delegate.getValue();
    }

    /**
     * This method and getSearchViewModel return the same instance as getViewModel, so callers may
     * use any of the three.
     */
    public final SearchCourseViewModel getSearchCourseViewModel() {
        return getViewModel();
    }

    public final SearchCourseViewModel getSearchViewModel() {
        return getViewModel();
    }

    public final AppCompatEditText getEtSearch() {
        return (AppCompatEditText) etSearch.getValue();
    }

    @Override
    public void initViews() {
        AppComponent component = AppComponentHolder.getInstance().component;
        // Each provider's value is cast to the type the view model constructor takes: the
        // RemoteRepository comes from serviceProvider and the PreferencesStore from
        // remoteRepoProvider.
        PPGApplication application = (PPGApplication) component.ppgApplicationProvider.get();
        AppLevelData appLevelData = (AppLevelData) component.authProvider.get();
        RemoteRepository remoteRepo = (RemoteRepository) component.serviceProvider.get();
        PreferencesStore spHelper = (PreferencesStore) component.remoteRepoProvider.get();
        // The loader is built over the same AppLevelData instance that the view model receives.
        CourseLoader courseLoader = new CourseLoader(appLevelData);
        // The factory builds a new model each time it is asked; ViewModelLazy asks it only when
        // the store holds no SearchCourseViewModel.
        viewModelFactory = new ViewModelFactory(() -> new SearchCourseViewModel(application, appLevelData, remoteRepo, spHelper, courseLoader));
    }

    @Override
    public void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClubBinding.inflateSearchCourse(getLayoutInflater());
        setContentView(binding.root);
        AnalyticsTracker.logEvent("Search Course Page");

        // The adapter starts with an empty list; rows only appear once the courses data is posted.
        courseAdapter = new MultiTypeAdapter(this, new ArrayList<>(), new ActivityHolder(this));
        RecyclerView list = (RecyclerView) recyclerView.getValue();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(courseAdapter);

        // The back icon goes through onBackPressed, so the sheet check there applies to it as
        // well.
        ViewExtensions.setOnClick((AppCompatImageView) backIcon.getValue(), view -> {
            onBackPressed();
            return kotlin.Unit.INSTANCE;
        });
        // Searching (button or the keyboard's search key) goes through the login check.
        ViewExtensions.setOnClick((View) searchButton.getValue(), new ActionLambda(13, this));
        // Only IME_ACTION_SEARCH runs the same action as the search button and consumes the event;
        // any other editor action returns false and keeps its default behaviour.
        getEtSearch().setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                new ActionLambda(13, this).invoke(view);
                return true;
            }
            return false;
        });
        getEtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering runs on every edit, separately from the search button and its login
                // check.
                showMatchingCourses(String.valueOf(editable));
            }
        });
        ViewExtensions.setOnClick((AppCompatTextView) telnoTixView.getValue(), view -> {
            openMissingCourses();
            return kotlin.Unit.INSTANCE;
        });
        // The base class registers the sheet with the MissingGolfCourses flow, and that flow is
        // reported to the onSheet callbacks.
        setupBottomSheet((ConstraintLayout) bsMissingCoursesLazy.getValue(), AppFlow.MissingGolfCourses, false);

        SearchCourseViewModel viewModel = getViewModel();
        viewModel.courses.observe(this, new SearchCourseObserver(this, 0));
        // SingleEventLiveData hands each event to one observer only, and this one comes first: the
        // missing-course form's own events (sent, failed) are passed on to the form's observer.
        SearchCourseObserver eventObserver = new SearchCourseObserver(this, 1);
        // The screen's observer always runs first. The form then gets only sent or failed events,
        // and only when it exists and is added; if it is not attached, those events go no further.
        viewModel.events.observe(this, event -> {
            eventObserver.onChanged(event);
            if ((event instanceof TelnoTixEvent || event instanceof ErrorEvent) && addTelnoTixFragment != null && addTelnoTixFragment.isAdded()) {
                new TelnoTixObserver(addTelnoTixFragment, 2).onChanged(event);
            }
        });
        // Any value other than TRUE, including null, hides the loader.
        viewModel.loading.observe(this, value -> {
            if (Boolean.TRUE.equals(value)) {
                showLoader();
            } else {
                hideLoader();
            }
        });
        // The keyboard opens on the search field.
        new SearchCourseViewAccessor(this, 6).invoke();
    }

    /** Courses whose name contains the text (any case), in the stored order; all of them for empty text. */
    public final void showMatchingCourses(String text) {
        // The course list is read from the view model's app data on each call, so every search
        // scans the full cached list.
        SearchCourseViewModel viewModel = getViewModel();
        List<CourseData> all = viewModel.appData.getCourseList();
        ArrayList<CourseData> matches = new ArrayList<>();
        // Locale.ROOT keeps case folding the same on every device locale. For example, "  Pine "
        // becomes "pine", which matches "Pinehurst" and "Lone Pine" but not a course with a null
        // name, and the matches keep the stored order.
        String query = text.trim().toLowerCase(Locale.ROOT);
        // A null course list posts an empty list instead of leaving the previous results on
        // screen.
        if (all != null) {
            for (CourseData course : all) {
                String name = course.getCourseName();
                if (query.length() == 0 || (name != null && name.toLowerCase(Locale.ROOT).contains(query))) {
                    matches.add(course);
                }
            }
        }
        // Each call replaces the whole value, so the observer always receives the complete
        // filtered list.
        viewModel.courses.setValue(matches);
    }

    /** Opens the missing-course sheet with its form. */
    public final void openMissingCourses() {
        // The keyboard is hidden before the sheet expands.
        LazyUtils.hideKeyboard(this);
        if (addTelnoTixFragment == null) {
            addTelnoTixFragment = new AddTelnoTixFragment();
        }
        // The fragment is shown in the sheet's container under the tag "AddTelnoTixFragment";
        // because the instance is reused, the same form returns each time the sheet opens.
        LazyUtils.showFragment(this, addTelnoTixFragment, R.id.missingCoursesContainer, false, false, "AddTelnoTixFragment");
        expandBottomSheet((View) bsMissingCoursesLazy.getValue());
    }

    @Override
    public void onSheetCollapsed(AppFlow appFlow) {
    }

    @Override
    public void onSheetExpanded(AppFlow appFlow) {
    }

    @Override
    public void onSheetHidden(AppFlow appFlow) {
    }

    /** With the missing-course sheet open, back goes to its fragment, which collapses the sheet. */
    @Override
    public void onBackPressed() {
        // The sheet's fragments see a back press only when the sheet is exactly STATE_EXPANDED;
        // when it is hidden or collapsed, back goes straight to the default handling.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.missingCoursesContainer);
        View sheet = (View) bsMissingCoursesLazy.getValue();
        boolean sheetOpen = com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet).getState()
                == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
        // A fragment whose handlesBackPress returns true consumes the press; if it returns false,
        // the press falls through to the next check and then to super.
        if (sheetOpen && shown instanceof AddTelnoTixFragment && ((AddTelnoTixFragment) shown).handlesBackPress()) {
            return;
        }
        if (sheetOpen && shown instanceof MissingGolfCourseFinishedFragment && ((MissingGolfCourseFinishedFragment) shown).handlesBackPress()) {
            return;
        }
        super.onBackPressed();
    }
}
