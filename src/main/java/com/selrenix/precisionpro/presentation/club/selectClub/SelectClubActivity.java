/*
 * Runs the club picker screen: it shows a grid of clubs, lets the user choose which are in the
 * bag, and hosts a bottom sheet where My Slope can be provided. onCreate inflates and checks the
 * layout, asks the remote repository for clubs, sizes the grid to the screen and then observes the
 * view model's LiveData. The view model is the shared state: its bag list drives the Save button,
 * and its flags (clubsLoaded, lanmeRaTapped, hasPendingChanges, saveRequested) link the sheet
 * callbacks, back handling and activity results. The activity result is result code 203 with
 * "updated_clubs" set to true, followed by finish.
 */
package com.selrenix.precisionpro.presentation.club.selectClub;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Club;

import app.ble.util.ClubBinding;
import app.base.BaseCreateAccountActivity;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.base.ViewModelFactory;
import app.britenex.ClubListAdapter;
import app.britenex.ClubListListener;
import app.britenex.ClubSaveErrorHandler;
import app.britenex.ClubSelectionClickHandler;
import app.britenex.ClubSpanSizeLookup;
import app.britenex.ClubViewProvider;
import app.britenex.ClubsBagViewModel;
import app.britenex.SelectClubObserver;
import app.britenex.SlopeNavigationEvent;
import app.clubs.LazyUtils;
import app.di.AppComponent;
import app.di.ServiceProvider;
import app.golf.overlay.AppFlow;
import app.golf.overlay.SortOrderComparator;
import app.prefs.PreferencesStore;
import app.di.AppComponentHolder;
import app.ui.ViewFinder;
import app.lanmera.RemindMeMySlopeFragment;
import app.lanmera.LanmeRaFragment;
import app.lanmera.SetupSheetListener;
import app.lanmera.SheetStateListener;
import app.slider.SwitchedAction;
import remote.RemoteRepository;
import analytics.AnalyticsTracker;
import aboutus.ViewModelStoreProvider;
import data.storage.AppLevelData;
import app.callbacks2.FirebaseRepository;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the sheet listener interfaces so the base activity's bottom sheet callbacks
 * (expanded, collapsed, hidden) and sheet set-up events reach this screen.
 */
public final class SelectClubActivity extends BaseCreateAccountActivity implements SheetStateListener, SetupSheetListener, app.lanmera.Listener {
    public static final int INITIAL_STATE = 0;
    /**
     * Assigned in onCreate only after every required view has been found; it stays null if
     * onCreate throws.
     */
    public ClubBinding activityBinding;
    public RemindMeMySlopeFragment clubSelectionFragment;
    public LanmeRaFragment lanmeRaFragment;
    public ClubListAdapter clubAdapter;
    /**
     * Starts at 4, but onCreate replaces it with the number of icon columns that fit the screen
     * width before the grid is built.
     */
    public int columnCount;
    /**
     * Each view lazy passes a different index (0 to 3) to ClubViewProvider and is resolved on its
     * first getValue. In this code the first access comes only after onCreate has set the content
     * view.
     */
    public final Lazy bottomSheetLayout$delegate;
    public final Lazy saveButton$delegate;
    public final Lazy clubsRecyclerView$delegate;
    public final Lazy cancelText$delegate;
    /**
     * ViewModelLazy creates the ClubsBagViewModel on first access and keeps it in the store, so
     * every getViewModel call returns the same instance that the sheet callbacks and observers
     * share.
     */
    public final ViewModelLazy viewModel$delegate;
    public ViewModelFactory navigator;
    /** The preferences, as initViews reads them. */
    public PreferencesStore preferencesStore;

    /**
     * Only builds the lazy holders; no view or view model work happens until one of them is read.
     */
    public SelectClubActivity() {
        this.columnCount = 4;
        this.bottomSheetLayout$delegate = LazyUtils.lazy(new ClubViewProvider(this, 0));
        this.saveButton$delegate = LazyUtils.lazy(new ClubViewProvider(this, 1));
        this.clubsRecyclerView$delegate = LazyUtils.lazy(new ClubViewProvider(this, 2));
        this.cancelText$delegate = LazyUtils.lazy(new ClubViewProvider(this, 3));
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ClubsBagViewModel.class), new ViewModelStoreProvider(this, 5), new ClubViewProvider(this, 4));
    }

    @Override
    public final void initViews() {
        // Takes the session data, preferences and view model factory from the app-wide component.
        // appLevelData is a field of the base class that onActivityResult later reads through
        // getAppLevelData.
        AppComponent appComponent = AppComponentHolder.getInstance().getAppComponent();
        appLevelData = (AppLevelData) appComponent.authProvider.get();
        preferencesStore = (PreferencesStore) appComponent.remoteRepoProvider.get();
        RemoteRepository remoteRepository = (RemoteRepository) appComponent.serviceProvider.get();
        navigator = appComponent.getViewModelFactory();
    }

    @Override
    public final void unregisterListeners() {
        AppComponentHolder.getInstance();
    }

    /**
     * clubsLoaded is set when the sheet expands. It is cleared here before any other work, so a
     * second collapse callback for the same sheet does nothing. Only collapses of the LanmeRa
     * flow are handled.
     */
    @Override
    public final void onSheetCollapsed(AppFlow appFlow) {
        if (appFlow == AppFlow.LanmeRa && getViewModel().clubsLoaded) {
            getViewModel().clubsLoaded = false;
            // Every LanmeRa or My Slope fragment is removed in its own transaction. commit only
            // schedules the removal, so the fragment list can still show them right after this
            // loop.
            for (Fragment it : SelectClubActivity.this.getSupportFragmentManager().getFragments()) {
                if (!(it instanceof LanmeRaFragment) && !(it instanceof RemindMeMySlopeFragment)) {
                    continue;
                }
                FragmentManager fragmentManager = SelectClubActivity.this.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(it);
                transaction.commit();
            }
            LazyUtils.clearSheets(SelectClubActivity.this);
            // After the sheet's set-up button, the next screen is chosen by emitting an event on
            // errorState, depending on whether My Slope is already set. Otherwise pending changes
            // close the screen instead. lanmeRaTapped takes precedence over hasPendingChanges.
            if (getViewModel().lanmeRaTapped) {
                getViewModel().lanmeRaTapped = false;
                // Example: if the session already has My Slope set, WITH_MY_SLOPE is posted,
                // otherwise WITHOUT_MY_SLOPE. postValue delivers the value later on the main
                // thread, to the errorState observer registered in onCreate.
                ClubsBagViewModel viewModel = getViewModel();
                if (AnalyticsTracker.isSlopeSetup(viewModel.appLevelData)) {
                    viewModel.errorState.postValue(SlopeNavigationEvent.WITH_MY_SLOPE);
                } else {
                    viewModel.errorState.postValue(SlopeNavigationEvent.WITHOUT_MY_SLOPE);
                }
            } else if (getViewModel().hasPendingChanges) {
                getViewModel().hasPendingChanges = false;
                // Closing happens only when no set-up tap was pending, and the flag is cleared
                // first so the screen closes once.
                finish();
            }
        }
    }

    @Override
    public final void onSheetExpanded(AppFlow appFlow) {
        // Collapse, hide and back handling all act only while this flag is true, so nothing
        // happens for a sheet that never reached the expanded state.
        getViewModel().clubsLoaded = true;
    }

    @Override
    public final void onSheetHidden(AppFlow appFlow) {
        // The flag is cleared before collapsing. If collapsing then fires onSheetCollapsed, that
        // callback sees false and skips the fragment removal and navigation.
        if (getViewModel().clubsLoaded) {
            getViewModel().clubsLoaded = false;
            toggleLanmeRaSheet(false);
        }
    }

    /**
     * Reports result code 203 with "updated_clubs" true, then closes; onActivityResult sends the
     * same result for any request code other than 212.
     */
    public final void returnUpdatedClubs() {
        Intent data = new Intent();
        data.putExtra("updated_clubs", true);
        SelectClubActivity.this.setResult(203, data);
        finish();
    }

    public final ConstraintLayout getBottomSheetLayout() {
        return (ConstraintLayout) this.bottomSheetLayout$delegate.getValue();
    }

    public final AppCompatButton getSaveButton() {
        return (AppCompatButton) this.saveButton$delegate.getValue();
    }

    public final ClubsBagViewModel getViewModel() {
        return (ClubsBagViewModel) this.viewModel$delegate.getValue();
    }

    /** The app's session data (login state, clubs, slope setup) as the club view model holds it. */
    public final AppLevelData getSession() {
        return getViewModel().appLevelData;
    }

    /**
     * One LanmeRaFragment instance is reused across expands until onSheetCollapsed removes it
     * from the fragment manager.
     */
    public final void toggleLanmeRaSheet(boolean expand) {
        // Expanding logs the analytics event, creates the fragment only when none is cached, adds
        // it to the sheet's frame under the tag "LanmeRaFragment" and expands the sheet. Passing
        // false only collapses the sheet and leaves the cached fragment alone.
        if (expand) {
            AnalyticsTracker.logEvent("Provide My Slope Sheet");
            if (this.lanmeRaFragment == null) {
                this.lanmeRaFragment = new LanmeRaFragment();
            }
            LazyUtils.addFragment(SelectClubActivity.this, lanmeRaFragment, R.id.frameLayoutLanmeRaBottomSheet, false, false, "LanmeRaFragment");
            ConstraintLayout constraintLayout = getBottomSheetLayout();
            expandBottomSheet(constraintLayout);
            return;
        }
        ConstraintLayout constraintLayout2 = getBottomSheetLayout();
        collapseBottomSheet(constraintLayout2);
    }

    /** Shows the loading indicator. */
    public final void lanmeRaFragment() {
        showLoader();
    }

    /** Hides the loading indicator. */
    public final void dismissLanmeRa() {
        hideLoader();
    }

    public final PreferencesStore getPreferencesStore() {
        return this.preferencesStore;
    }

    // Saving is enabled only when the clubs picked here differ from the clubs already in the bag.
    public final void updateSaveButtonState() {
        // Two lists are built: the clubs marked as in the bag on this screen (bagClubs) and those
        // marked in the session's saved club list. Each is sorted and then compared id by id,
        // position by position.
        ClubsBagViewModel viewModel = getViewModel();
        Iterable clubs = AnalyticsTracker.getClubList(viewModel.appLevelData);
        Iterable bagClubs = (ArrayList) viewModel.bagClubs.getValue();
        ArrayList newList;
        if (bagClubs != null) {
            newList = new ArrayList<>();
            for (Object item : bagClubs) {
                if (((Club) item).isAddedInUsersBag()) {
                    newList.add(item);
                }
            }
        } else {
            // With no bag list yet, changed ends up false, so Save stays disabled until bagClubs
            // has a value.
            newList = null;
        }
        ArrayList clubs2 = new ArrayList<>();
        for (Object item2 : clubs) {
            if (((Club) item2).isAddedInUsersBag()) {
                clubs2.add(item2);
            }
        }
        if (newList != null) {
            CollectionsKt.sortWith(newList, new SortOrderComparator(2));
        }
        CollectionsKt.sortWith(clubs2, new SortOrderComparator(3));
        boolean changed;
        if (newList != null) {
            // Different counts mean a change without comparing ids. Example: saved A, B and picked
            // A, B, C gives sizes 2 and 3, so Save is enabled.
            if (newList.size() == clubs2.size()) {
                Iterator it1 = newList.iterator();
                Iterator it2 = clubs2.iterator();
                // Both sizes are equal on this path, so the capacity is just that size; the zip
                // stops when either iterator runs out.
                List<Pair<Object, Object>> result = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(newList, 10), CollectionsKt.collectionSizeOrDefault(clubs2, 10)));
                while (it1.hasNext() && it2.hasNext()) {
                    Object first = it1.next();
                    Object second = it2.next();
                    result.add(new Pair<>(first, second));
                }
                boolean sameClubs = true;
                for (Pair<Object, Object> pair : result) {
                    // Example: saved A, B and picked A, C after sorting; the second pair has ids B
                    // and C, which differ, so sameClubs becomes false and Save is enabled.
                    if (!Intrinsics.areEqual(((Club) pair.getFirst()).getId(), ((Club) pair.getSecond()).getId())) {
                        sameClubs = false;
                        break;
                    }
                }
                changed = !sameClubs;
            } else {
                changed = true;
            }
        } else {
            changed = false;
        }
        // selected and enabled are always set together, so the button's look matches whether it
        // can be pressed.
        if (changed) {
            AppCompatButton setSelected = getSaveButton();
            setSelected.setSelected(true);
            setSelected.setEnabled(true);
            return;
        }
        AppCompatButton setSelected2 = getSaveButton();
        setSelected2.setSelected(false);
        setSelected2.setEnabled(false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 212 a logged-in user gets saveRequested set and a programmatic click on
        // Save, which reruns the save handler. A user who is still logged out gets nothing, and
        // the screen stays open.
        if (requestCode == 212) {
            if (getAppLevelData().isUserLoggedIn()) {
                getViewModel().saveRequested = true;
                getSaveButton().performClick();
                return;
            }
            return;
        }

        // Any other request code ends the screen with the updated-clubs result.
        Intent intent = new Intent();
        intent.putExtra("updated_clubs", true);
        SelectClubActivity.this.setResult(203, intent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        List<Fragment> fragments;
        // While the sheet is open, fragments are checked newest first, and the first BaseFragment
        // that handles back ends the search. If that fragment is one of the sheet fragments, the
        // press is consumed; otherwise the normal back action runs.
        if (getViewModel().clubsLoaded) {
            fragments = SelectClubActivity.this.getSupportFragmentManager().getFragments();
            Iterator it2 = CollectionsKt.reversed(fragments).iterator();
            while (it2.hasNext()) {
                Fragment it = (Fragment) it2.next();
                if ((it instanceof BaseFragment) && ((BaseFragment) it).handlesBackPress()) {
                    if (!(it instanceof LanmeRaFragment) && !(it instanceof RemindMeMySlopeFragment)) {
                        super.onBackPressed();
                        return;
                    }
                    return;
                }
            }

            // If no fragment claims the press while the sheet is open, the press is dropped and
            // the screen stays.
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker.logEvent("Select Club Page");
        // Inflated with no parent and not attached; setContentView attaches the root below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_select_club, null, false);
        // i always holds the id being looked up, so the exception at the end names the first view
        // that is missing.
        int i = R.id.bsLanmeRa;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(inflate, R.id.bsLanmeRa);
        if (constraintLayout != null) {
            i = R.id.btnSaveClubs;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.find(inflate, R.id.btnSaveClubs);
            if (appCompatButton2 != null) {
                i = R.id.clHeader;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.find(inflate, R.id.clHeader);
                if (constraintLayout2 != null) {
                    i = R.id.frameLayoutLanmeRaBottomSheet;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.id.frameLayoutLanmeRaBottomSheet);
                    if (frameLayout != null) {
                        i = R.id.linBottomView;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, R.id.linBottomView);
                        if (linearLayout != null) {
                            i = R.id.rvClubs;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.rvClubs);
                            if (recyclerView != null) {
                                i = R.id.tvCancel;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(inflate, R.id.tvCancel);
                                if (appCompatTextView != null) {
                                    i = R.id.tvSelectUpTo;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.find(inflate, R.id.tvSelectUpTo);
                                    if (appCompatTextView2 != null) {
                                        // The binding receives every found view, with the
                                        // CoordinatorLayout root first, plus the value 4.
                                        ClubBinding clubBinding = new ClubBinding((CoordinatorLayout) inflate, constraintLayout, appCompatButton2, constraintLayout2, frameLayout, linearLayout, recyclerView, appCompatTextView, appCompatTextView2, 4);
                                        this.activityBinding = clubBinding;
                                        CoordinatorLayout view;
                                        switch (4) {
                                            case 3:
                                                view = (CoordinatorLayout) clubBinding.root;
                                                break;
                                            default:
                                                view = (CoordinatorLayout) clubBinding.root;
                                                break;
                                        }
                                        setContentView(view);
                                        ClubsBagViewModel viewModel = getViewModel();
                                        SwitchedAction switchedAction = new SwitchedAction(9, viewModel);
                                        ClubSaveErrorHandler error = new ClubSaveErrorHandler(viewModel, 2);
                                        ((FirebaseRepository) viewModel.remoteRepo).fetchClubs(switchedAction, error);
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        options.inTargetDensity = 160;
                                        View decorView = getWindow().getDecorView();
                                        Bitmap bitmap = com.bumptech.glide.f_2.u(decorView, R.drawable.ic_club_circle_filled);
                                        // A column is one club icon's bitmap width plus 10dp of
                                        // spacing; getDimension returns pixels as a float, and the
                                        // cast truncates them.
                                        int columnWidth = ((int) getResources().getDimension(R.dimen.space_10dp)) + bitmap.getWidth();
                                        DisplayMetrics dM = new DisplayMetrics();
                                        getWindowManager().getDefaultDisplay().getMetrics(dM);
                                        int firstTwoAndLastColumn = dM.widthPixels;
                                        int rightAndLeftPadding = ((int) getResources().getDimension(R.dimen.space_36dp)) * 2;
                                        // As many club icons per row as fit between the side paddings.
                                        columnCount = (firstTwoAndLastColumn - rightAndLeftPadding) / columnWidth;
                                        final GridLayoutManager manager = new GridLayoutManager(SelectClubActivity.this, columnCount);
                                        // The span lookup lets some items take a different number
                                        // of columns than one.
                                        manager.setSpanSizeLookup(new ClubSpanSizeLookup(0, SelectClubActivity.this));

                                        ((RecyclerView) clubsRecyclerView$delegate.getValue()).setLayoutManager(manager);
                                        // The adapter starts with whatever list bagClubs holds at
                                        // this moment; later changes reach the activity through
                                        // the bagClubs observer below.
                                        clubAdapter = new ClubListAdapter((List) getViewModel().bagClubs.getValue(), new ClubListListener(SelectClubActivity.this));
                                        ((RecyclerView) clubsRecyclerView$delegate.getValue()).setAdapter(clubAdapter);
                                        final AppCompatTextView setClickListener = (AppCompatTextView) cancelText$delegate.getValue();
                                        // Cancel and Save share ClubSelectionClickHandler; index 0
                                        // is given for the cancel text and 1 for the Save button.
                                        com.bumptech.glide.f_2.c0(setClickListener, new ClubSelectionClickHandler(SelectClubActivity.this, 0));
                                        AppCompatButton appCompatButton = getSaveButton();
                                        com.bumptech.glide.f_2.c0(appCompatButton, new ClubSelectionClickHandler(SelectClubActivity.this, 1));
                                        final ConstraintLayout setupBottomSheet = getBottomSheetLayout();
                                        // Registering the sheet with AppFlow.LanmeRa makes
                                        // its callbacks carry that flow, which onSheetCollapsed
                                        // checks.
                                        setupBottomSheet(setupBottomSheet, AppFlow.LanmeRa, true);
                                        ClubsBagViewModel viewModel2 = getViewModel();
                                        // The four observers differ only by index (0 to 3) and are
                                        // tied to this activity's lifecycle, so LiveData stops
                                        // calling them once it is destroyed.
                                        SelectClubObserver observe = new SelectClubObserver(SelectClubActivity.this, 0);
                                        viewModel2.bagClubs.observe(SelectClubActivity.this, observe);
                                        ClubsBagViewModel viewModel3 = getViewModel();
                                        SelectClubObserver observe2 = new SelectClubObserver(SelectClubActivity.this, 1);
                                        viewModel3.saveState.observe(SelectClubActivity.this, observe2);
                                        BaseViewModel viewModel4 = getViewModel();
                                        SelectClubObserver observe3 = new SelectClubObserver(SelectClubActivity.this, 2);
                                        viewModel4.loading.observe(SelectClubActivity.this, observe3);
                                        ClubsBagViewModel viewModel5 = getViewModel();
                                        // errorState carries both errors and the My Slope
                                        // navigation events that onSheetCollapsed posts, so this
                                        // observer handles both.
                                        SelectClubObserver observe4 = new SelectClubObserver(SelectClubActivity.this, 3);
                                        viewModel5.errorState.observe(SelectClubActivity.this, observe4);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; the resource name for i identifies the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
