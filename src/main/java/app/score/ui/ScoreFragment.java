/*
 * Drives the score screen. It inflates and checks its layout, wires six buttons to click handlers,
 * and shows the chosen course and hole range on those buttons. Course and refresh events come from
 * ScoreViewModel through LiveData observers tied to the view lifecycle. A course picked on another
 * screen returns through onActivityResult, is stored in the view model and is announced as
 * COURSE_SELECTED. bindCourse chooses between a three-button hole row and one full-width button,
 * and selectHole keeps the button selection and the view model's selectedHole in step. The host
 * context must implement ScoreListener.
 */
package app.score.ui;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.bumptech.glide.f_2;
import app.di.AppComponent;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.CourseData;
import com.selrenix.precisionpro.presentation.home.HomeActivity;

import java.util.Calendar;
import java.util.Date;

import analytics.AnalyticsTracker;
import app.actionmode.MiscUtils;
import app.base.BaseScreenFragment;
import app.base.ViewModelFactory;
import app.di.AppComponent;
import app.di.AppComponentHolder;
import app.di.ScreenComponent;
import app.golf.overlay.CourseLoader;
import app.golf.overlay.PermissionHelper;
import app.prefs.PreferencesStore;
import app.di.AppComponentHolder;
import androidx.viewbinding.ViewBindings;
import app.lanmera.ViewModelStoreGetter;
import app.ui.binding.ScoreBinding;
import data.storage.AppLevelData;
import factories.ViewModelCreator;
import app.clubs.LazyUtils;
import locating.LocationRequestTask;
import app.golf.course.HoleSelection;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Score Fragment
 */
public final class ScoreFragment extends BaseScreenFragment {

    public static final int NO_HOLE = 0;

    public ScoreBinding binding;

    /**
     * Each lazy passes its own index to ButtonProvider. The button getters below read these
     * lazies, not the binding field.
     */
    public final Lazy bindingLazy = LazyUtils.lazy(new ButtonProvider(this, 0));
    public final Lazy backNineLazy = LazyUtils.lazy(new ButtonProvider(this, 1));
    public final Lazy dateLazy = LazyUtils.lazy(new ButtonProvider(this, 2));
    public final Lazy frontNineLazy = LazyUtils.lazy(new ButtonProvider(this, 3));
    public final Lazy holeEighteenLazy = LazyUtils.lazy(new ButtonProvider(this, 4));
    public final Lazy recordLazy = LazyUtils.lazy(new ButtonProvider(this, 5));
    public final Lazy searchLazy = LazyUtils.lazy(new ButtonProvider(this, 6));

    /**
     * Created on the first getViewModel call, after which ViewModelLazy returns the same instance.
     */
    public final Lazy viewModelLazy;

    /**
     * Set in onAttach and cleared in onDetach. onActivityResult checks it for null before calling
     * back.
     */
    public ScoreListener listener;

    /**
     * requestLocation starts a new request only while this is still null.
     */
    public Location location;

    /**
     * Factory assembled in setupViews from dependencies taken from the app component.
     */
    public ViewModelFactory scoreLoader;

    public ScoreFragment() {
        // ButtonProvider index 7 is given to ViewModelLazy as the factory producer. The store
        // producer is built from a function that returns this fragment.
        final ButtonProvider scoreLoader = new ButtonProvider(this, 7);
        final Function0<Object> m = () -> this;
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(ScoreViewModel.class), new ViewModelStoreGetter(m, 11), scoreLoader);
    }

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any host that is not a ScoreListener fails at once with a RuntimeException that names
        // the context.
        if (context instanceof ScoreListener) {
            this.listener = (ScoreListener)context;
            return;
        }
        throw new RuntimeException(MiscUtils.join(context, " must implement ScoreFragment.Listener"));
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View inflate = layoutInflater.inflate(R.layout.fragment_score, viewGroup, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.btnBack9;
        // The lookups are chained, so each one runs only after the previous view was found.
        // missingId is moved on before each lookup. For example, a missing btnFront9 leaves
        // missingId at btnFront9, and the exception below names it.
        final AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(inflate, R.id.btnBack9);
        if (appCompatButton != null) {
            missingId = R.id.btnDate;
            final AppCompatButton appCompatButton2 = (AppCompatButton)ViewBindings.findChildViewById(inflate, R.id.btnDate);
            if (appCompatButton2 != null) {
                missingId = R.id.btnFront9;
                final AppCompatButton appCompatButton3 = (AppCompatButton)ViewBindings.findChildViewById(inflate, R.id.btnFront9);
                if (appCompatButton3 != null) {
                    missingId = R.id.btnHole18;
                    final AppCompatButton appCompatButton4 = (AppCompatButton)ViewBindings.findChildViewById(inflate, R.id.btnHole18);
                    if (appCompatButton4 != null) {
                        missingId = R.id.btnRecord;
                        final AppCompatButton appCompatButton5 = (AppCompatButton)ViewBindings.findChildViewById(inflate, R.id.btnRecord);
                        if (appCompatButton5 != null) {
                            missingId = R.id.btnSearch;
                            final AppCompatButton appCompatButton6 = (AppCompatButton)ViewBindings.findChildViewById(inflate, R.id.btnSearch);
                            if (appCompatButton6 != null) {
                                missingId = R.id.tvTitle;
                                // tvTitle is only checked for presence and is not kept in the
                                // binding.
                                if (((AppCompatTextView)ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                                    this.binding = new ScoreBinding((ScrollView)inflate, appCompatButton, appCompatButton2, appCompatButton3, appCompatButton4, appCompatButton5, appCompatButton6);
                                    return this.getBinding().root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the last id tried is
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so it holds no views once the hierarchy is gone. The next onCreateView
        // assigns it again.
        this.binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public final void onHiddenChanged(final boolean b) {
        // Requests a location each time the fragment becomes visible again. Hiding it does
        // nothing.
        if (!b) {
            this.requestLocation();
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AnalyticsTracker.logEvent("Score Page");
        // Starts with the 18-hole button selected, which matches the view model's default
        // selectedHole of SEL_HOLE18.
        this.getHoleEighteenButton().setSelected(true);
        // Today's date is read once, when the view is created.
        final Date time = Calendar.getInstance().getTime();
        final TextView dateButton = this.getDateButton();
        Intrinsics.checkNotNullExpressionValue(time, "curDate");
        dateButton.setText(f_2.E(time));
        final AppCompatButton btnSearch = (AppCompatButton)this.searchLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(btnSearch, "btnSearch");
        final AppCompatButton appCompatButton = btnSearch;
        final int n = 0;
        // Each ClickHandler gets its button's index: 0 search, 1 date, 2 hole 18, 3 front 9, 4
        // back 9 and 5 record.
        f_2.c0(appCompatButton, new ClickHandler(this, n));
        final AppCompatButton btnDate = this.getDateButton();
        Intrinsics.checkNotNullExpressionValue(btnDate, "btnDate");
        final AppCompatButton appCompatButton2 = btnDate;
        final int n2 = 1;
        f_2.c0(appCompatButton2, new ClickHandler(this, n2));
        final AppCompatButton btnHole18 = this.getHoleEighteenButton();
        Intrinsics.checkNotNullExpressionValue(btnHole18, "btnHole18");
        final AppCompatButton appCompatButton3 = btnHole18;
        final int n3 = 2;
        f_2.c0(appCompatButton3, new ClickHandler(this, n3));
        final AppCompatButton btnFront9 = this.getFrontNineButton();
        Intrinsics.checkNotNullExpressionValue(btnFront9, "btnFront9");
        final AppCompatButton appCompatButton4 = btnFront9;
        final int n4 = 3;
        f_2.c0(appCompatButton4, new ClickHandler(this, n4));
        final AppCompatButton btnBack9 = this.getBackNineButton();
        Intrinsics.checkNotNullExpressionValue(btnBack9, "btnBack9");
        final AppCompatButton appCompatButton5 = btnBack9;
        final int n5 = 4;
        f_2.c0(appCompatButton5, new ClickHandler(this, n5));
        final AppCompatButton btnRecord = (AppCompatButton)this.recordLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(btnRecord, "btnRecord");
        final AppCompatButton appCompatButton6 = btnRecord;
        final int n6 = 5;
        f_2.c0(appCompatButton6, new ClickHandler(this, n6));
        // Both observers use the view lifecycle owner, so they stop receiving when the view is
        // destroyed. The index-0 observer is registered on courseEvents, and the index-1 observer,
        // which reuses n2, on refreshEvents.
        this.getViewModel().courseEvents.observe(this.getViewLifecycleOwner(), new ScoreLocationObserver(this, 0));
        this.getViewModel().refreshEvents.observe(this.getViewLifecycleOwner(), new ScoreLocationObserver(this, n2));
    }

    @Override
    public final String getScreenTitle() {
        return "Score";
    }

    @Override
    public final void setupViews() {
        final AppComponentHolder component = PPGApplication.appComponent;
        // Builds a screen component over the shared app component and pulls the four view model
        // dependencies from its providers. Each cast fails if a provider returns another type.
        final ScreenComponent screenComponent = new ScreenComponent(AppComponentHolder.getInstance().getComponent());
        final AppComponent appComponent = screenComponent.appComponent;
        final AppLevelData appLevelData = (AppLevelData)appComponent.authProvider.get();
        final CourseLoader jsonHelper = (CourseLoader)appComponent.appLevelProvider.get();
        final PreferencesStore spHelper = (PreferencesStore)appComponent.remoteRepoProvider.get();
        final PPGApplication application = (PPGApplication)appComponent.ppgApplicationProvider.get();
        Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
        Intrinsics.checkNotNullParameter(jsonHelper, "jsonHelper");
        Intrinsics.checkNotNullParameter(spHelper, "spHelper");
        Intrinsics.checkNotNullParameter(application, "ppgApplication");
        // The null checks above throw before this factory is built if any provider returned null.
        this.scoreLoader = new ViewModelFactory(new ViewModelCreator(appLevelData, jsonHelper, spHelper, application, 0));
        appComponent.spHelperProvider.get();
    }

    public final void requestLocation() {
        final Lazy lazyInstance = PermissionHelper.lazyInstance;
        // Requests only when location permission is granted and no location is stored. While
        // location is non-null, calls do nothing.
        if (PermissionHelper.hasLocationPermission(this.requireActivity()) && this.location == null) {
            final LocationRequestTask request = LocationRequestTask.with(this.getContext());
            request.enabled = true;
            // The result goes to a ScoreLocationObserver created with index 2.
            request.start(new ScoreLocationObserver(this, 2));
        }
    }

    public final ScoreBinding getBinding() {
        return (ScoreBinding)this.bindingLazy.getValue();
    }

    public final AppCompatButton getBackNineButton() {
        return (AppCompatButton)this.backNineLazy.getValue();
    }

    public final AppCompatButton getDateButton() {
        return (AppCompatButton)this.dateLazy.getValue();
    }

    public final AppCompatButton getFrontNineButton() {
        return (AppCompatButton)this.frontNineLazy.getValue();
    }

    public final AppCompatButton getHoleEighteenButton() {
        return (AppCompatButton)this.holeEighteenLazy.getValue();
    }

    public final ScoreViewModel getViewModel() {
        return (ScoreViewModel)this.viewModelLazy.getValue();
    }

    public final void selectHole(final int n) {
        // All three buttons are cleared first, so at most one ends up selected.
        this.getHoleEighteenButton().setSelected(false);
        this.getFrontNineButton().setSelected(false);
        this.getBackNineButton().setSelected(false);
        final HoleSelection sel_HOLE18 = HoleSelection.SEL_HOLE18;
        // The argument is compared with each HoleSelection value in turn. If it matches none, all
        // buttons stay unselected and selectedHole keeps its previous value.
        if (n == sel_HOLE18.getValue()) {
            this.getHoleEighteenButton().setSelected(true);
            this.getViewModel().selectedHole = sel_HOLE18.getValue();
        }
        else {
            final HoleSelection sel_FRONT9 = HoleSelection.SEL_FRONT9;
            if (n == sel_FRONT9.getValue()) {
                this.getFrontNineButton().setSelected(true);
                this.getViewModel().selectedHole = sel_FRONT9.getValue();
            }
            else {
                final HoleSelection sel_BACK9 = HoleSelection.SEL_BACK9;
                if (n == sel_BACK9.getValue()) {
                    this.getBackNineButton().setSelected(true);
                    this.getViewModel().selectedHole = sel_BACK9.getValue();
                }
            }
        }
    }

    public final void updateHoleLayout(final boolean b) {
        // true gives the three-button row. Hole 18 and back 9 are shown, and front 9 gets width 0
        // with weight 1, so its width comes from the space left in the row, plus 10dp side margins
        // and a 24dp top margin.
        if (b) {
            this.getHoleEighteenButton().setVisibility(0);
            this.getBackNineButton().setVisibility(0);
            // Switching to the three-button row always resets the choice to the full 18 holes.
            this.selectHole(HoleSelection.SEL_HOLE18.getValue());
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)this.getResources().getDimension(R.dimen.space_0dp), (int)this.getResources().getDimension(R.dimen.space_62dp));
            layoutParams.topMargin = (int)this.getResources().getDimension(R.dimen.space_24dp);
            layoutParams.setMarginStart((int)this.getResources().getDimension(R.dimen.space_10dp));
            layoutParams.setMarginEnd((int)this.getResources().getDimension(R.dimen.space_10dp));
            layoutParams.weight = 1.0f;
            this.getFrontNineButton().setLayoutParams((ViewGroup.LayoutParams)layoutParams);
            this.getFrontNineButton().setText((CharSequence)this.getString(R.string.front_9));
        }
        else {
            // 8 is View.GONE, so the hidden buttons take no space. Front 9 becomes the only button
            // and is selected.
            this.getHoleEighteenButton().setVisibility(8);
            this.getBackNineButton().setVisibility(8);
            this.selectHole(HoleSelection.SEL_FRONT9.getValue());
            // -1 is MATCH_PARENT, so the single button spans the row with no side margins.
            final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, (int)this.getResources().getDimension(R.dimen.space_62dp));
            layoutParams2.topMargin = (int)this.getResources().getDimension(R.dimen.space_24dp);
            layoutParams2.setMarginStart(0);
            layoutParams2.setMarginEnd(0);
            this.getFrontNineButton().setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
            final CourseData selectedCourse = this.getViewModel().selectedCourse;
            // With a course selected, the label becomes a space, the hole count, a space and the
            // holes string, so a 9-hole course gives " 9 " followed by that string. With no
            // course, the label is left as it was.
            if (selectedCourse != null) {
                final StringBuilder append = new StringBuilder().append(" ");
                append.append(selectedCourse.getNumberHoles());
                append.append(" ");
                append.append(this.getString(R.string.holes));
                this.getFrontNineButton().setText((CharSequence)append.toString());
            }
        }
    }

    public final void bindCourse(final boolean b) {
        final CourseData selectedCourse = this.getViewModel().selectedCourse;
        // Does nothing until a course is selected.
        if (selectedCourse != null) {
            // With b true, the name is written only into an empty search button, so any text
            // already there is kept. With b false, it always overwrites the text.
            if (((AppCompatButton)this.searchLazy.getValue()).getText().toString().length() == 0 && b || !b) {
                ((AppCompatButton)this.searchLazy.getValue()).setText((CharSequence)selectedCourse.getCourseName());
            }
            ((AppCompatButton)this.searchLazy.getValue()).setSelected(true);
            ((AppCompatButton)this.recordLazy.getValue()).setSelected(true);
            // A count of 18 or 0 uses the full row. Any other count, such as 9, collapses to the
            // single front button.
            if (selectedCourse.getNumberHoles() == 18 || selectedCourse.getNumberHoles() == 0) {
                this.updateHoleLayout(true);
            }
            else {
                this.updateHoleLayout(false);
            }
        }
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        // Request 1001 carries the picked course in the EXTRA_VALUE_BUNDLE bundle under selCourse.
        // It is handled whatever the result code, and a missing intent or bundle leaves courseData
        // null.
        if (n == 1001) {
            CourseData courseData = null;
            Label_0079: {
                if (intent != null) {
                    final Bundle bundleExtra = intent.getBundleExtra("EXTRA_VALUE_BUNDLE");
                    if (bundleExtra != null) {
                        courseData = (CourseData)bundleExtra.getParcelable("selCourse");
                        break Label_0079;
                    }
                }
                courseData = null;
            }
            // A value that is not a CourseData is dropped, so only a real course reaches the view
            // model.
            final boolean b = courseData instanceof CourseData;
            if (!b) {
                courseData = null;
            }
            if (courseData != null) {
                this.getViewModel().selectedCourse = courseData;
                // postValue delivers the event to observers later, on the main thread, so
                // selectedCourse is already set when the course observer runs.
                this.getViewModel().courseEvents.postValue(app.score.ui.ScoreEvent.COURSE_SELECTED);
            }
        }
        // Request 1004 passes the is_add_another_round flag (false if absent) to the host if it is
        // still attached. It then asks for a location even when the intent is null.
        if (n == 1004) {
            if (intent != null) {
                final boolean booleanExtra = intent.getBooleanExtra("is_add_another_round", false);
                final ScoreListener listener = this.listener;
                if (listener != null) {
                    ((HomeActivity)listener).onStatsTabChanged(booleanExtra);
                }
            }
            this.requestLocation();
        }
    }

    /**
     * Left empty, because listeners are wired in onViewCreated.
     */
    @Override
    public final void setupListeners() {
    }

    /**
     * Left empty, because data arrives through the view model observers set in onViewCreated.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void loadInitialData() {
    }
}
