/*
 * Runs the app's home screen. It holds five tab fragments under a row of TabViews, four bottom
 * sheets (connect device, charge rangefinder, location-permission intro and the one bound from the
 * setup-my-slope layout), first-run tutorial dialogs, and a link to a paired watch through the
 * Wearable data, message and capability clients. onCreate binds the views, restores or creates the
 * fragments and wires the tabs and sheets, then registers the wearable listeners. State is split
 * between flags on this activity and fields of a shared WearableViewModel. The sheet callbacks,
 * onBackPressed and the wearable callbacks read and reset those flags, so showing, hiding and back
 * handling must go through the methods here to keep them in step.
 */
package com.selrenix.precisionpro.presentation.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.wearable.CapabilityClient;
import com.google.android.gms.wearable.CapabilityInfo;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.signUpFlow.EmailVerificationSuccessActivity;
import com.selrenix.precisionpro.views.ChargeRangeFinderView;
import com.selrenix.precisionpro.views.LocationPermissionIntroView;
import com.selrenix.precisionpro.views.TabView;

import app.home.HomeClickHandler;
import app.home.WearableViewModel;
import app.home.HomeActivityHolder;
import app.home.HomeWearLoader;
import app.home.HomeViewProvider;
import app.home.ReviewDialogHandler;
import app.home.WearableUtilsKt;
import app.home2.GolfFragment;
import app.home2.GolfListener;
import app.home2.HomeFragmentLambda;
import app.base.BaseCreateAccountActivity;
import app.base.BaseScreenFragment;
import app.base.ViewModelFactory;
import app.clubs.ClubsFragment;
import app.clubs.ClubsListener;
import app.clubs.LazyUtils;
import app.club.SignUpRedirectHandler;
import app.crash.PreferenceStore;
import app.di.AppComponent;
import app.di.AppComponentHolder;
import app.di.AuthProvider;
import app.golf.overlay.AppFlow;
import app.golf.overlay.MainThread;
import app.obrarix.TabData;
import app.prefs.PreferencesStore;
import app.profile.FragmentHolder;
import app.profile.StatsFragment;
import app.profile.StatsListener;
import app.score.ui.ScoreFragment;
import app.score.ui.ScoreListener;
import app.ui.DeviceFragment;
import app.ui.DeviceFragmentListener;
import app.ui.binding.PanelBinding;
import app.ui.binding.SetupSlopeBinding;
import app.ui.listener.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;
import aboutus.ViewModelStoreProvider;
import provider.AppServiceProvider;
import app.callbacks2.ActionLambda;
import kotlin.Lazy;
import support.Injector;
import app.ui.ViewFinder;
import com.selrenix.precisionpro.presentation.home.Callbacks;
import analytics.AnalyticsTracker;
import data.storage.AppLevelData;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;
import logging.Logger2;
import kotlinx.coroutines.BuildersKt;
import remote.RemoteRepository;
import databinding.SignUpStepOneLayoutBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class HomeActivity extends BaseCreateAccountActivity implements StatsListener, ScoreListener, GolfListener, DeviceFragmentListener, ClubsListener, CoroutineScope, DataClient.OnDataChangedListener, MessageClient.OnMessageReceivedListener, CapabilityClient.OnCapabilityChangedListener {
    /**
     * Static, so it is shared by every HomeActivity instance and outlives recreation.
     * onBackPressed sets it on the first press, with a 2000 ms delayed Callbacks.RESET_BACK_PRESS
     * posted after it, and only a true value lets a press reach the superclass.
     */
    public static boolean backPressPending;
    /**
     * Stays null until onCreate has found every required view and built it from them.
     */
    public PanelBinding homeBinding;
    /**
     * Built in initViews from an AppServiceProvider wrapping the application and a preferences
     * store from the app component, so it is null before initViews runs.
     */
    public ViewModelFactory presenter;
    /**
     * Filled in initViews from the component's remoteRepoProvider. getHomeSpHelper throws while it
     * is still null instead of handing back null.
     */
    public PreferencesStore spHelper;
    /** The preferences, as initViews also stores them under this name. */
    public PreferencesStore preferences;
    public StatsFragment statsFragment;
    public ClubsFragment clubsFragment;
    public ScoreFragment scoreFragment;
    public GolfFragment golfFragment;
    public DeviceFragment deviceFragment;
    /**
     * True while the location-permission sheet is open. It is set by
     * setLocationPermissionVisible(true) and onSheetExpanded and cleared only in onSheetCollapsed.
     * onBackPressed tests it first, so back closes that sheet before anything else.
     */
    public boolean locationSheetShowing;
    /**
     * The fragment of the tab being shown. onCreate sets it only when restoring from saved state.
     * onSheetCollapsed and the 212 result treat null as nothing to notify.
     */
    public BaseScreenFragment currentFragment;
    /**
     * MainScope backs getCoroutineContext, so every coroutine launched with this activity as its
     * CoroutineScope is a child of it and ends when onDestroy cancels it.
     */
    public final CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    /**
     * Each of these is resolved on its first getValue call through LazyUtils.scheduleHomeSync with
     * this activity and its own index, then cached by the Lazy. Later calls return the same
     * object.
     */
    public final Lazy bsLanmeRa = LazyUtils.scheduleHomeSync(this, 2);
    public final Lazy btnNo = LazyUtils.scheduleHomeSync(this, 3);
    public final Lazy btnLanmeRa = LazyUtils.scheduleHomeSync(this, 4);
    public final Lazy btnYes = LazyUtils.scheduleHomeSync(this, 5);
    public final Lazy bsConnectDevice = LazyUtils.scheduleHomeSync(this, 1);
    public final Lazy ivClose = LazyUtils.scheduleHomeSync(this, 8);
    public final Lazy locationPermissionIntro = LazyUtils.scheduleHomeSync(this, 10);
    public final Lazy rlLocationPermissionIntro = LazyUtils.scheduleHomeSync(this, 13);
    public final Lazy rlChargeRangeFinder = LazyUtils.scheduleHomeSync(this, 12);
    public final Lazy tvDoNotLanmeRa = LazyUtils.scheduleHomeSync(this, 23);
    public final Lazy tabViewBinding0 = LazyUtils.scheduleHomeSync(this, 0);
    public final Lazy tabViewClubs = LazyUtils.scheduleHomeSync(this, 21);
    public final Lazy tabViewBinding20 = LazyUtils.scheduleHomeSync(this, 20);
    public final Lazy tabViewBinding22 = LazyUtils.scheduleHomeSync(this, 22);
    public final Lazy tabViewBinding18 = LazyUtils.scheduleHomeSync(this, 18);
    public final Lazy tabViewBinding19 = LazyUtils.scheduleHomeSync(this, 19);
    /**
     * ViewModelLazy takes the WearableViewModel from the store given by
     * ViewModelStoreProvider(this, 15) and creates it through HomeViewProvider(this, 24) only when
     * the store has none. Every getViewModel call in this activity therefore shares one instance
     * and its flags: connected, ready, messageSent, sendingInProgress and canSend.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WearableViewModel.class), new ViewModelStoreProvider(this, 15), new HomeViewProvider(this, 24));
    public final Lazy tabViewBinding6 = LazyUtils.scheduleHomeSync(this, 6);
    /**
     * Tab fragments indexed by tab position. onCreate picks currentFragment from it with the
     * restored selectedTab, so its order must follow the tab indices.
     */
    public final Lazy fragmentList = LazyUtils.scheduleHomeSync(this, 7);
    // Tab indices in the order they were last visited.
    public final ArrayList tabHistory = new ArrayList();
    /**
     * TabView widgets in tab order. The position of each one is the index onCreate gives its
     * HomeClickHandler and uses to pick its TabData from tabItemList.
     */
    public final Lazy tabViews = LazyUtils.scheduleHomeSync(this, 17);
    /**
     * TabData per tab, read at the same index as getTabViews. It needs an entry for every index
     * that onCreate shows.
     */
    public final Lazy tabItemList = LazyUtils.scheduleHomeSync(this, 16);
    /** The charge-rangefinder view of the home sheet. */
    public final Lazy rangeFinderView = kotlin.LazyKt.lazy(new HomeViewProvider(this, 6));
    /** The layout holding the charge-rangefinder view. */
    public final Lazy chargeRangeFinderLayout = rlChargeRangeFinder;

    public HomeActivity() {
    }

    @Override
    public final void initViews() {
        // Dependencies come from the activity component of Injector. remoteRepoProvider is read
        // three times: once for preferences, once for the store handed to AppServiceProvider, and
        // once for spHelper. Whether these are one object is up to that provider.
        AppComponentHolder appComponentHolder = PPGApplication.appComponent;
        AuthProvider authProvider = Injector.getInstance().activityComponent();
        AppComponent appComponent = authProvider.appComponent;
        this.preferences = (PreferencesStore) appComponent.remoteRepoProvider.get();
        // appLevelData belongs to the base class. It is filled from the component's authProvider
        // entry, cast to AppLevelData, and is what getMemoryCache hands out through
        // getAppLevelData.
        this.appLevelData = (AppLevelData) appComponent.authProvider.get();
        RemoteRepository remoteRepository = (RemoteRepository) appComponent.serviceProvider.get();
        PPGApplication application = (PPGApplication) appComponent.ppgApplicationProvider.get();
        PreferencesStore preferencesStore = (PreferencesStore) appComponent.remoteRepoProvider.get();
        this.presenter = new ViewModelFactory(new AppServiceProvider(application, preferencesStore));
        this.spHelper = (PreferencesStore) appComponent.remoteRepoProvider.get();
    }

    @Override
    public final void unregisterListeners() {
        AppComponentHolder appComponentHolder = PPGApplication.appComponent;
        Injector.getInstance();
    }

    @Override
    public final void onSheetCollapsed(AppFlow bottomSheetType) {
        // When the location sheet closes, the flag onBackPressed reads is cleared and the current
        // fragment resumes: observeData runs if the view model reports ready, setupListeners runs
        // if not. A null currentFragment, as after a fresh start, skips both calls.
        if (bottomSheetType == AppFlow.LocationPermissionIntro) {
            this.locationSheetShowing = false;
            if (this.getViewModel().ready) {
                BaseScreenFragment currentFragment = this.currentFragment;
                if (currentFragment != null) {
                    currentFragment.observeData();
                }
            } else {
                BaseScreenFragment currentFragment = this.currentFragment;
                if (currentFragment != null) {
                    currentFragment.setupListeners();
                }
            }
        } else if (bottomSheetType == AppFlow.ChargeRangeFinder) {
            // setChargeRangeFinderVisible(true) set this flag. Clearing it here, and not in the
            // hide call, means any collapse of that sheet, not only one from
            // setChargeRangeFinderVisible(false), ends the state that onBackPressed checks.
            this.getViewModel().sendingInProgress = false;
        } else if (bottomSheetType == AppFlow.ConnectDevice) {
            // messageSent works as a one-shot. A collapse with it set only clears it. Any other
            // collapse of the connect-device sheet goes on to showFirstTimeTutorial, which shows
            // the golf tutorial on first use and otherwise posts the golf fragment's delayed
            // action.
            if (this.getViewModel().messageSent) {
                this.getViewModel().messageSent = false;
            } else {
                this.showFirstTimeTutorial();
            }

            this.getViewModel();
        }
    }

    @Override
    public final void onSheetExpanded(AppFlow bottomSheetType) {
        if (bottomSheetType == AppFlow.LocationPermissionIntro) {
            // Kept in step with setLocationPermissionVisible, so the flag is true however the
            // sheet came to expand.
            this.locationSheetShowing = true;
        } else if (bottomSheetType == AppFlow.ConnectDevice) {
            this.getViewModel();
        }
    }

    @Override
    public final void onSheetHidden(AppFlow bottomSheetType) {
    }

    @Override
    public final void onMessageReceived(MessageEvent messageEvent) {
        // A "watch_app_launched" message registers the listeners and replies "home_ui_launch" only
        // while connected is false. With connected true it falls into the branch below like any
        // other path and is matched against payloadPath and receivedPath.
        String path = messageEvent.getPath();
        if (Intrinsics.areEqual(path, "watch_app_launched") && !this.getViewModel().connected) {
            this.registerWearListeners();
            WearableUtilsKt.sendMessageToWearable(this, "home_ui_launch");
        } else {
            try {
                // Every other message is decoded as UTF-8. The String constructor replaces
                // malformed bytes rather than throwing. Any exception from the view model or the
                // cache is caught, printed and logged, so a bad message cannot escape the
                // listener.
                byte[] data = messageEvent.getData();
                Charset charset = StandardCharsets.UTF_8;
                String str = new String(data, charset);
                Logger2.log();
                // On the acknowledged payload path, the decoded text and the event are both stored
                // in the view model. The event is also put into the memory cache of the app data
                // under "message_event_wearable", where it stays outside the view model.
                if (Intrinsics.areEqual(path, this.getViewModel().payloadPath)) {
                    this.getViewModel().lastAckPayload = str;
                    Logger2.log();
                    Logger2.log();
                    this.getViewModel().lastMessageEvent = messageEvent;
                    MessageEvent lastMessageEvent = this.getViewModel().lastMessageEvent;
                    if (lastMessageEvent != null) {
                        this.getMemoryCache().memoryCache.put("message_event_wearable", lastMessageEvent);
                    }

                    this.getViewModel();
                } else if (LazyUtils.isNotBlank(path) && Intrinsics.areEqual(path, this.getViewModel().receivedPath)) {
                    try {
                        new StringBuilder("\n").append(str).append(" - (Received from wearable)");
                        Logger2.log();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.log();
            }
        }
    }

    @Override
    public final void onDataChanged(DataEventBuffer buffer) {
    }

    /**
     * Each tab index appears at most once, ordered from least to most recently visited, and a
     * known tab is moved to the end. remove is given Integer.valueOf because remove(int) would
     * drop the element at that position instead. Example: history [2, 0, 3] with
     * bringTabToFront(0) becomes [2, 3, 0], and then bringTabToFront(4) gives [2, 3, 0, 4].
     */
    public final void bringTabToFront(int tab) {
        ArrayList tabHistory = this.tabHistory;
        if (tabHistory.contains(tab)) {
            tabHistory.remove(Integer.valueOf(tab));
            tabHistory.add(Integer.valueOf(tab));
        } else {
            tabHistory.add(Integer.valueOf(tab));
        }
    }

    public final void showFirstTimeTutorial() {
        // "is_first_time_golf" reads as true when absent, so the first call on a device writes
        // false and shows tutorial 2, the golf page of showTutorial. Every later call skips the
        // dialog.
        if (((PreferenceStore) this.getSpHelper().prefs).getPreferences().getBoolean("is_first_time_golf", true)) {
            ((PreferenceStore) this.getSpHelper().prefs).putBoolean2("is_first_time_golf", false);
            this.showTutorial(2);
        } else {
            // golfFragment is assigned in onCreate, so calling this earlier throws
            // UninitializedPropertyAccessException. The golf action is handed to
            // MainThread.postDelayed with a 200 ms delay rather than run at once.
            GolfFragment golfFragment = this.golfFragment;
            if (golfFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("golfFragment");
                throw null;
            }
            MainThread.postDelayed(200L, new HomeFragmentLambda(golfFragment, 5));
        }
    }

    /** The app data (its memory cache and stored values), read under this name by the home screen. */
    public final AppLevelData getMemoryCache() {
        return getAppLevelData();
    }

    /** A signed-out user's tap on a device card: the create-account sheet, whose sign-up starts the sign-up flow. */
    public final void runDeferred(app.bottomsheet.CreateAccountListener listener) {
        showCreateAccount(listener);
    }

    public final void postDeferredInit() {
        // The create-account sheet gets a SignUpRedirectHandler built with this activity and code
        // 4 as its listener.
        this.runDeferred(new SignUpRedirectHandler(this, 4));
    }

    @Override
    public final void onCapabilityChanged(CapabilityInfo capabilityInfo) {
    }

    public final PreferencesStore getHomeSpHelper() {
        // Throws UninitializedPropertyAccessException when initViews has not filled spHelper yet,
        // so callers never receive null.
        PreferencesStore spHelper = this.spHelper;
        if (spHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spHelper");
            throw null;
        }

        return spHelper;
    }

    public final List<TabView> getTabViews() {
        // The list is built on the first call and reused afterwards, so the indices that onCreate
        // attached to each tab keep pointing at the same widgets.
        return (List) this.tabViews.getValue();
    }

    public final WearableViewModel getViewModel() {
        return (WearableViewModel) this.viewModel.getValue();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    public final void registerWearListeners() {
        // With no wearable message event in the memory cache, HomeWearLoader is launched on the IO
        // dispatcher in this activity's scope, so onDestroy's cancel stops it. With a cached
        // event, that event goes back into the view model, canSend is set, and "home_ui_launch" is
        // sent at once.
        if (this.getMemoryCache().getMessageEventWearable() == null) {
            this.getApplicationContext();
            BuildersKt.launch(this, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeWearLoader(this, null));
        } else {
            this.getViewModel().lastMessageEvent = this.getMemoryCache().getMessageEventWearable();
            this.getViewModel().canSend = true;
            WearableUtilsKt.sendMessageToWearable(this, "home_ui_launch");
        }

        // Registration runs after either branch and is reached from onCreate, from onResume when
        // connected was true, and from a "watch_app_launched" message. Any exception from the
        // Wearable clients is only printed, so the home screen keeps working without a watch.
        try {
            Context applicationContext = this.getApplicationContext();
            Api api = Wearable.API;
            GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
            Wearable.getDataClient(applicationContext).addListener(this);
            Wearable.getMessageClient(this.getApplicationContext()).addListener(this);
            Wearable.getCapabilityClient(this.getApplicationContext()).addListener(this, Uri.parse("wear://"), CapabilityClient.FILTER_REACHABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Showing sets sendingInProgress before expanding so onBackPressed can collapse this sheet.
     * Hiding only collapses it and leaves clearing the flag to onSheetCollapsed.
     */
    public final void setChargeRangeFinderVisible(boolean visible) {
        RelativeLayout layout;
        if (visible) {
            this.getViewModel().sendingInProgress = true;
            layout = (RelativeLayout) this.rlChargeRangeFinder.getValue();
            this.expandBottomSheet(layout);
        } else {
            layout = (RelativeLayout) this.rlChargeRangeFinder.getValue();
            this.collapseBottomSheet(layout);
        }
    }

    /** The tab navigation of this screen (the stats buttons open a tab through it). */
    public final HomeActivity getNavigator() {
        return this;
    }

    /** Opens a tab: 0 stats, 1 clubs, 2 golf, 3 score, 4 devices. */
    public final void navigateTo(int tab) {
        getViewModel().goToTab(tab);
    }

    /** Shows or hides the connect-device sheet. */
    public final void showConnectDevice(boolean visible) {
        setConnectDeviceVisible(visible);
    }

    /**
     * Only showing is logged to analytics, as "Connecting A Device Page". Both directions act on
     * the sheet from bsConnectDevice.
     */
    public final void setConnectDeviceVisible(boolean visible) {
        ConstraintLayout layout;
        if (visible) {
            AnalyticsTracker.logEvent("Connecting A Device Page");
            layout = (ConstraintLayout) this.bsConnectDevice.getValue();
            this.expandBottomSheet(layout);
        } else {
            layout = (ConstraintLayout) this.bsConnectDevice.getValue();
            this.collapseBottomSheet(layout);
        }
    }

    /**
     * The flag is set before the sheet expands, so onBackPressed already treats it as open. Hiding
     * only collapses it, and onSheetCollapsed clears the flag.
     */
    public final void setLocationPermissionVisible(boolean visible) {
        RelativeLayout layout;
        if (visible) {
            this.locationSheetShowing = true;
            layout = (RelativeLayout) this.rlLocationPermissionIntro.getValue();
            this.expandBottomSheet(layout);
        } else {
            layout = (RelativeLayout) this.rlLocationPermissionIntro.getValue();
            this.collapseBottomSheet(layout);
        }
    }

    /**
     * Expands or collapses the sheet from bsLanmeRa. No flag is kept for it, so onBackPressed has
     * no branch that closes it.
     */
    public final void setLanmeRaVisible(boolean visible) {
        ConstraintLayout layout;
        if (visible) {
            layout = (ConstraintLayout) this.bsLanmeRa.getValue();
            this.expandBottomSheet(layout);
        } else {
            layout = (ConstraintLayout) this.bsLanmeRa.getValue();
            this.collapseBottomSheet(layout);
        }
    }

    /**
     * Order matters here. The intro view gets a HomeActivityHolder for this activity, the sheet is
     * registered with AppFlow.LocationPermissionIntro (the value onSheetExpanded and
     * onSheetCollapsed test for), and only then is it expanded, which also sets
     * locationSheetShowing.
     */
    public final void showLocationPermissionSheet() {
        HomeActivityHolder holder = new HomeActivityHolder(this);
        ((LocationPermissionIntroView) this.locationPermissionIntro.getValue()).setupListeners(holder);
        AnalyticsTracker.logEvent("Location Permission Sheet");
        RelativeLayout view = (RelativeLayout) this.rlLocationPermissionIntro.getValue();
        this.setupBottomSheet(view, AppFlow.LocationPermissionIntro, true);
        this.setLocationPermissionVisible(true);
    }

    public final void showTutorial(int tutorial) {
        // The dialog uses NoTitleTheme, and its window background is set to the alphaBg colour
        // when a window exists.
        Dialog dialog = new Dialog(this, R.style.NoTitleTheme);
        SignUpStepOneLayoutBinding dialogBinding = SignUpStepOneLayoutBinding.inflate(this.getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.alphaBg, null)));
        }

        // The argument picks the page. Each case sets title, description and picture and makes one
        // tab icon visible (0 is View.VISIBLE): 0 stats, 1 clubs, 2 golf, 3 score, 4 device. The
        // device page labels its button learn_more instead of got_it, and any other value leaves
        // the inflated layout as it is.
        switch (tutorial) {
            case 0:
                ((AppCompatTextView) dialogBinding.tvTitle).setText(this.getString(R.string.visualize_title_stats));
                ((AppCompatTextView) dialogBinding.tvDescription).setText(this.getString(R.string.visualize_desc_stats));
                ((AppCompatImageView) dialogBinding.ivTutorial).setImageDrawable(this.getDrawable(R.drawable.ic_tutorial_stats_tab));
                ((AppCompatImageView) dialogBinding.ivStats).setVisibility(0);
                ((AppCompatTextView) dialogBinding.tvGotIt).setText(this.getString(R.string.got_it));
                break;
            case 1:
                ((AppCompatTextView) dialogBinding.tvTitle).setText(this.getString(R.string.visualize_title_clubs));
                ((AppCompatTextView) dialogBinding.tvDescription).setText(this.getString(R.string.visualize_desc_clubs));
                ((AppCompatImageView) dialogBinding.ivTutorial).setImageDrawable(this.getDrawable(R.drawable.ic_tutorial_clubs_tab));
                ((AppCompatImageView) dialogBinding.ivClubs).setVisibility(0);
                ((AppCompatTextView) dialogBinding.tvGotIt).setText(this.getString(R.string.got_it));
                break;
            case 2:
                ((AppCompatTextView) dialogBinding.tvTitle).setText(this.getString(R.string.visualize_title_golf));
                ((AppCompatTextView) dialogBinding.tvDescription).setText(this.getString(R.string.visualize_desc_golf));
                ((AppCompatImageView) dialogBinding.ivTutorial).setImageDrawable(this.getDrawable(R.drawable.ic_tutorial_golf_tab));
                ((AppCompatImageView) dialogBinding.ivGolf).setVisibility(0);
                ((AppCompatTextView) dialogBinding.tvGotIt).setText(this.getString(R.string.got_it));
                break;
            case 3:
                ((AppCompatTextView) dialogBinding.tvTitle).setText(this.getString(R.string.visualize_title_score));
                ((AppCompatTextView) dialogBinding.tvDescription).setText(this.getString(R.string.visualize_desc_score));
                ((AppCompatImageView) dialogBinding.ivTutorial).setImageDrawable(this.getDrawable(R.drawable.ic_tutorial_record_tab));
                ((AppCompatImageView) dialogBinding.ivScore).setVisibility(0);
                ((AppCompatTextView) dialogBinding.tvGotIt).setText(this.getString(R.string.got_it));
                break;
            case 4:
                ((AppCompatTextView) dialogBinding.tvTitle).setText(this.getString(R.string.visualize_title_device));
                ((AppCompatTextView) dialogBinding.tvDescription).setText(this.getString(R.string.visualize_desc_device));
                ((AppCompatImageView) dialogBinding.ivTutorial).setImageDrawable(this.getDrawable(R.drawable.ic_tutorial_device_tab));
                ((AppCompatImageView) dialogBinding.ivDevice).setVisibility(0);
                ((AppCompatTextView) dialogBinding.tvGotIt).setText(this.getString(R.string.learn_more));
        }

        AppCompatTextView gotIt = (AppCompatTextView) dialogBinding.tvGotIt;
        com.bumptech.glide.f_2.i0(gotIt);
        gotIt = (AppCompatTextView) dialogBinding.tvGotIt;
        com.bumptech.glide.f_2.c0(gotIt, new ActionLambda(10, this, dialog));
        // Back presses and touches outside cannot close the dialog, so it stays until code
        // dismisses it. The tvGotIt view is paired with an ActionLambda holding code 10, this
        // activity and the dialog. The dim is 0 because the window background already carries the
        // alphaBg colour.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.0F);
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code to the fragment involved. For 102, only RESULT_OK
        // (-1) with is_distance_unit_updated true goes to clubs. A cancelled result, or one
        // without that extra, goes to stats. A null fragment drops the result here, while 203 and
        // 1001 throw when their fragment field is unset.
        switch (requestCode) {
            case 102:
                if (resultCode == -1) {
                    if (data != null && data.getBooleanExtra("is_distance_unit_updated", false)) {
                        ClubsFragment clubsFragment = this.clubsFragment;
                        if (clubsFragment != null) {
                            clubsFragment.onActivityResult(requestCode, resultCode, data);
                        }
                    } else {
                        StatsFragment statsFragment = this.statsFragment;
                        if (statsFragment != null) {
                            statsFragment.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                } else {
                    StatsFragment statsFragment = this.statsFragment;
                    if (statsFragment != null) {
                        statsFragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;
            case 203: {
                ClubsFragment clubsFragment = this.clubsFragment;
                if (clubsFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clubsFragment");
                    throw null;
                }

                clubsFragment.onActivityResult(requestCode, resultCode, data);
                break;
            }
            case 212:
                // A 212 result reaches stats only when the user is logged in and stats is the
                // current fragment. Whatever the outcome, showFirstTimeTutorial runs afterwards
                // and may open the golf tutorial.
                if (this.getMemoryCache().isUserLoggedIn() && this.currentFragment instanceof StatsFragment) {
                    StatsFragment statsFragment = this.statsFragment;
                    if (statsFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("statsFragment");
                        throw null;
                    }

                    statsFragment.onActivityResult(requestCode, resultCode, data);
                }

                this.showFirstTimeTutorial();
                break;
            case 1001: {
                ScoreFragment scoreFragment = this.scoreFragment;
                if (scoreFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scoreFragment");
                    throw null;
                }

                scoreFragment.onActivityResult(requestCode, resultCode, data);
                break;
            }
            default:
                // For any other request code, a result code of 206 calls performClick on the clubs
                // TabView, so whatever click handling that tab has runs as on a user tap.
                if (resultCode == 206) {
                    ((TabView) this.tabViewClubs.getValue()).performClick();
                }
        }
    }

    @Override
    public final void onBackPressed() {
        // Checked in this order: an open location sheet closes first, then a charge-rangefinder
        // sheet marked by sendingInProgress. Only with neither open does the double-press logic
        // apply, and a true backPressPending means an earlier press set it and it has not been
        // reset yet.
        if (this.locationSheetShowing) {
            this.setLocationPermissionVisible(false);
        } else if (this.getViewModel().sendingInProgress) {
            this.setChargeRangeFinderVisible(false);
        } else if (backPressPending) {
            super.onBackPressed();
        } else {
            // A second back press within two seconds leaves the screen.
            backPressPending = true;
            // Toast duration 0 is Toast.LENGTH_SHORT. The reset is handed to
            // MainThread.postDelayed with a 2000 ms delay.
            Toast.makeText(this, this.getString(R.string.go_back_message), 0).show();
            Handler mainHandler = MainThread.mainHandler;
            MainThread.postDelayed(2000L, Callbacks.RESET_BACK_PRESS);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and checked by hand. Before each lookup, id or
        // childId is set to the id being searched, so the exception names the first view that was
        // not found.
        View view = this.getLayoutInflater().inflate(R.layout.activity_home, null, false);
        int id = R.id.activity_native_home_fragment_container;
        FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.activity_native_home_fragment_container);
        // Every required view is looked up; the first missing one is reported below.
        bindViews:
        {
            // A missing child of the connect-device sheet leaves the nested checks and reaches the
            // throw that names childId through that sheet's resources. Any other missing view
            // reaches the final throw that names id, either through break bindViews or by falling
            // out of the outer checks.
            if (fragmentContainer != null) {
                id = R.id.bottom_sheet_connect_device;
                View connectDeviceView = ViewFinder.findChildViewById(view, R.id.bottom_sheet_connect_device);
                if (connectDeviceView != null) {
                    int childId = R.id.btnNo;
                    AppCompatButton noButton = (AppCompatButton) ViewFinder.findChildViewById(connectDeviceView, R.id.btnNo);
                    if (noButton != null) {
                        childId = R.id.btnYes;
                        AppCompatButton yesButton = (AppCompatButton) ViewFinder.findChildViewById(connectDeviceView, R.id.btnYes);
                        if (yesButton != null) {
                            childId = R.id.ivClose;
                            AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.findChildViewById(connectDeviceView, R.id.ivClose);
                            if (closeIcon != null) {
                                childId = R.id.ivDevice;
                                AppCompatImageView deviceIcon = (AppCompatImageView) ViewFinder.findChildViewById(connectDeviceView, R.id.ivDevice);
                                if (deviceIcon != null) {
                                    childId = R.id.tvConnectingADevice;
                                    AppCompatTextView connectingText = (AppCompatTextView) ViewFinder.findChildViewById(connectDeviceView, R.id.tvConnectingADevice);
                                    if (connectingText != null) {
                                        ConstraintLayout connectDeviceRoot = (ConstraintLayout) connectDeviceView;
                                        androidx.appcompat.widget.v_2 connectDeviceBinding = new androidx.appcompat.widget.v_2(connectDeviceRoot, noButton, yesButton, closeIcon, deviceIcon, connectingText, 10);
                                        id = R.id.bottom_sheet_setup_my_slope;
                                        View lanmeRaView = ViewFinder.findChildViewById(view, R.id.bottom_sheet_setup_my_slope);
                                        if (lanmeRaView != null) {
                                            SetupSlopeBinding lanmeRaBinding = SetupSlopeBinding.bind(lanmeRaView);
                                            id = R.id.bsConnectDevice;
                                            ConstraintLayout connectDeviceSheet = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.bsConnectDevice);
                                            if (connectDeviceSheet != null) {
                                                id = R.id.bsLanmeRa;
                                                ConstraintLayout lanmeRaSheet = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.bsLanmeRa);
                                                if (lanmeRaSheet != null) {
                                                    id = R.id.chargeRangeFinderView;
                                                    ChargeRangeFinderView chargeRangeFinder = (ChargeRangeFinderView) ViewFinder.findChildViewById(view, R.id.chargeRangeFinderView);
                                                    if (chargeRangeFinder != null) {
                                                        id = R.id.locationPermissionIntro;
                                                        LocationPermissionIntroView permissionIntro = (LocationPermissionIntroView) ViewFinder.findChildViewById(view, R.id.locationPermissionIntro);
                                                        if (permissionIntro != null) {
                                                            id = R.id.rlChargeRangeFinder;
                                                            RelativeLayout chargeRangeFinderLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rlChargeRangeFinder);
                                                            if (chargeRangeFinderLayout != null) {
                                                                id = R.id.rlLocationPermissionIntro;
                                                                RelativeLayout permissionIntroLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rlLocationPermissionIntro);
                                                                if (permissionIntroLayout != null) {
                                                                    id = R.id.tabViewClubs;
                                                                    TabView clubsTab = (TabView) ViewFinder.findChildViewById(view, R.id.tabViewClubs);
                                                                    if (clubsTab != null) {
                                                                        id = R.id.tabViewDevice;
                                                                        TabView deviceTab = (TabView) ViewFinder.findChildViewById(view, R.id.tabViewDevice);
                                                                        if (deviceTab != null) {
                                                                            id = R.id.tabViewGolf;
                                                                            TabView golfTab = (TabView) ViewFinder.findChildViewById(view, R.id.tabViewGolf);
                                                                            if (golfTab != null) {
                                                                                id = R.id.tabViewScore;
                                                                                TabView scoreTab = (TabView) ViewFinder.findChildViewById(view, R.id.tabViewScore);
                                                                                if (scoreTab != null) {
                                                                                    id = R.id.tabViewStats;
                                                                                    TabView statsTab = (TabView) ViewFinder.findChildViewById(view, R.id.tabViewStats);
                                                                                    if (statsTab != null) {
                                                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                        // The binding is built and the root becomes the
                                                                                        // content view only after all fifteen lookups have
                                                                                        // succeeded. The rest of onCreate runs after
                                                                                        // setContentView.
                                                                                        this.homeBinding = PanelBinding.forHome(root, fragmentContainer, connectDeviceBinding, lanmeRaBinding, connectDeviceSheet,
                                                                                                lanmeRaSheet, chargeRangeFinder, permissionIntro, chargeRangeFinderLayout, permissionIntroLayout,
                                                                                                clubsTab, deviceTab, golfTab, scoreTab, statsTab);
                                                                                        this.setContentView(root);
                                                                                        int selectedTab;
                                                                                        // getInt returns 0 when "selected_tab" is missing
                                                                                        // from a saved bundle, so such a restore selects tab
                                                                                        // 0. A fresh start uses 2.
                                                                                        if (savedInstanceState != null) {
                                                                                            selectedTab = savedInstanceState.getInt("selected_tab");
                                                                                        } else {
                                                                                            selectedTab = 2;
                                                                                        }

                                                                                        // After recreation the FragmentManager already holds
                                                                                        // the earlier fragments, so they are picked up by
                                                                                        // type instead of being replaced. Only types that
                                                                                        // were not found get new instances, and
                                                                                        // currentFragment is then taken from fragmentList at
                                                                                        // the restored index.
                                                                                        if (savedInstanceState != null) {
                                                                                            List<Fragment> fragments = this.getSupportFragmentManager().getFragments();
                                                                                            for (Fragment fragment : fragments) {
                                                                                                if (fragment instanceof StatsFragment) {
                                                                                                    this.statsFragment = (StatsFragment) fragment;
                                                                                                } else if (fragment instanceof ClubsFragment) {
                                                                                                    this.clubsFragment = (ClubsFragment) fragment;
                                                                                                } else if (fragment instanceof ScoreFragment) {
                                                                                                    this.scoreFragment = (ScoreFragment) fragment;
                                                                                                } else if (fragment instanceof GolfFragment) {
                                                                                                    this.golfFragment = (GolfFragment) fragment;
                                                                                                } else if (fragment instanceof DeviceFragment) {
                                                                                                    this.deviceFragment = (DeviceFragment) fragment;
                                                                                                }
                                                                                            }

                                                                                            if (this.statsFragment == null) {
                                                                                                this.statsFragment = new StatsFragment();
                                                                                            }

                                                                                            if (this.clubsFragment == null) {
                                                                                                this.clubsFragment = new ClubsFragment();
                                                                                            }

                                                                                            if (this.scoreFragment == null) {
                                                                                                this.scoreFragment = new ScoreFragment();
                                                                                            }

                                                                                            if (this.golfFragment == null) {
                                                                                                this.golfFragment = new GolfFragment();
                                                                                            }

                                                                                            if (this.deviceFragment == null) {
                                                                                                this.deviceFragment = new DeviceFragment();
                                                                                            }

                                                                                            this.currentFragment = (BaseScreenFragment) ((List) this.fragmentList.getValue()).get(selectedTab);
                                                                                        } else {
                                                                                            // A fresh start creates all five fragments and
                                                                                            // leaves currentFragment null at this point.
                                                                                            this.statsFragment = new StatsFragment();
                                                                                            this.clubsFragment = new ClubsFragment();
                                                                                            this.scoreFragment = new ScoreFragment();
                                                                                            this.golfFragment = new GolfFragment();
                                                                                            this.deviceFragment = new DeviceFragment();
                                                                                        }

                                                                                        // The "golf_playing_title" intent extra is stored as
                                                                                        // the view model's nodeId. When it is present, the
                                                                                        // memory cache records is_notification_tapped as
                                                                                        // true.
                                                                                        this.getViewModel().nodeId = this.getIntent().getStringExtra("golf_playing_title");
                                                                                        if (this.getViewModel().nodeId != null) {
                                                                                            this.getMemoryCache().memoryCache.put("is_notification_tapped", Boolean.TRUE);
                                                                                        }

                                                                                        WearableViewModel homeViewModel = this.getViewModel();
                                                                                        // The view model's events are observed with this
                                                                                        // activity as owner, and each one goes to a
                                                                                        // CallbackDispatcher built with code 10 and this
                                                                                        // activity.
                                                                                        homeViewModel.events.observe(this, new CallbackDispatcher(10, this));
                                                                                        // Each TabView is paired with a HomeClickHandler
                                                                                        // carrying its list position as the tab index. The
                                                                                        // negative-index check only trips if the counter
                                                                                        // overflows past Integer.MAX_VALUE items.
                                                                                        int index = 0;
                                                                                        for (Object item : this.getTabViews()) {
                                                                                            int nextIndex = index + 1;
                                                                                            if (index < 0) {
                                                                                                LazyUtils.throwIndexOverflow();
                                                                                                throw null;
                                                                                            }

                                                                                            TabView tab = (TabView) item;
                                                                                            com.bumptech.glide.f_2.c0(tab, new HomeClickHandler(index, 0, this));
                                                                                            index = nextIndex;
                                                                                        }

                                                                                        // The connect-device sheet's two buttons and close
                                                                                        // icon, and the slope sheet's two controls, are each
                                                                                        // paired with a ReviewDialogHandler holding this
                                                                                        // activity and its own code, from 2 to 6.
                                                                                        AppCompatButton noButtonView = (AppCompatButton) this.btnNo.getValue();
                                                                                        com.bumptech.glide.f_2.c0(noButtonView, new ReviewDialogHandler(this, 2));
                                                                                        AppCompatImageView closeIconView = (AppCompatImageView) this.ivClose.getValue();
                                                                                        com.bumptech.glide.f_2.c0(closeIconView, new ReviewDialogHandler(this, 3));
                                                                                        AppCompatButton yesButtonView = (AppCompatButton) this.btnYes.getValue();
                                                                                        com.bumptech.glide.f_2.c0(yesButtonView, new ReviewDialogHandler(this, 4));
                                                                                        AppCompatTextView skipSlopeText = (AppCompatTextView) this.tvDoNotLanmeRa.getValue();
                                                                                        com.bumptech.glide.f_2.c0(skipSlopeText, new ReviewDialogHandler(this, 5));
                                                                                        AppCompatButton setupSlopeButton = (AppCompatButton) this.btnLanmeRa.getValue();
                                                                                        com.bumptech.glide.f_2.c0(setupSlopeButton, new ReviewDialogHandler(this, 6));
                                                                                        ConstraintLayout connectSheetView = (ConstraintLayout) this.bsConnectDevice.getValue();
                                                                                        // Both sheets are registered with their AppFlow
                                                                                        // value, ConnectDevice and LanmeRa, which the sheet
                                                                                        // callbacks above test for.
                                                                                        this.setupBottomSheet(connectSheetView, AppFlow.ConnectDevice, true);
                                                                                        ConstraintLayout setupSheetView = (ConstraintLayout) this.bsLanmeRa.getValue();
                                                                                        this.setupBottomSheet(setupSheetView, AppFlow.LanmeRa, true);
                                                                                        // Indices 0 to 4 are shown, each set up with the
                                                                                        // TabData at the same index. Any further TabView in
                                                                                        // the list is hidden, since 8 is View.GONE. With
                                                                                        // five tabs, every one is shown.
                                                                                        List showTabs = LazyUtils.listOf(new Integer[]{0, 1, 2, 3, 4});
                                                                                        int size = this.getTabViews().size();
                                                                                        for (int tabIndex = 0; tabIndex < size; tabIndex++) {
                                                                                            if (showTabs.contains(tabIndex)) {
                                                                                                ((TabView) this.getTabViews().get(tabIndex)).setupView((TabData) ((List) this.tabItemList.getValue()).get(tabIndex));
                                                                                                ((TabView) this.getTabViews().get(tabIndex)).setVisibility(0);
                                                                                            } else {
                                                                                                ((TabView) this.getTabViews().get(tabIndex)).setVisibility(8);
                                                                                            }
                                                                                        }

                                                                                        ((TabView) this.getTabViews().get(selectedTab)).updateSelection(true);
                                                                                        // updateSelection has marked the restored tab. The
                                                                                        // view model is then sent to tab 2, whatever
                                                                                        // selectedTab was.
                                                                                        this.getViewModel().goToTab(2);
                                                                                        // An email verification link passed in the intent is
                                                                                        // forwarded to EmailVerificationSuccessActivity
                                                                                        // together with a flag saying it came from the home
                                                                                        // tabs. This activity is not finished and stays
                                                                                        // underneath it.
                                                                                        if (this.getIntent().getStringExtra("extra_email_verification_url_string") != null) {
                                                                                            Intent intent = new Intent(this, EmailVerificationSuccessActivity.class);
                                                                                            intent.putExtra("extra_is_from_email_verification_from_home_tabs", true);
                                                                                            intent.putExtra("extra_email_verification_url_string", this.getIntent().getStringExtra("extra_email_verification_url_string"));
                                                                                            this.startActivity(intent);
                                                                                        }

                                                                                        // Wearable listeners are registered last, once the
                                                                                        // view model, fragments and views all exist.
                                                                                        this.registerWearListeners();
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        break bindViews;
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(connectDeviceView.getResources().getResourceName(childId)));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // The watch is sent "app_close", then WearableUtilsKt.registerWearableListeners runs. The
        // scope is cancelled before super.onDestroy, which stops any HomeWearLoader still running.
        WearableUtilsKt.sendMessageToWearable(this, "app_close");
        WearableUtilsKt.registerWearableListeners(this);
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every fragment in the manager receives the permission result, not only the visible one,
        // so each fragment has to ignore request codes it did not issue.
        List<Fragment> fragments = this.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // connected is read and then cleared on every resume. A true value re-registers the
        // wearable listeners once, and another re-registration needs it set again before the next
        // resume. onMessageReceived handles "watch_app_launched" only while it is false.
        if (this.getViewModel().connected) {
            this.registerWearListeners();
        }

        this.getViewModel().connected = false;
    }

    public final void onStatsTabChanged(boolean shouldAnimate) {
        // With shouldAnimate false the view model first goes to tab 0. In both cases statsFragment
        // must already be set, or UninitializedPropertyAccessException is thrown.
        if (!shouldAnimate) {
            this.getViewModel().goToTab(0);
        }

        StatsFragment statsFragment = this.statsFragment;
        if (statsFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statsFragment");
            throw null;
        }

        // When chartListener is set, the view model of the holder's fragment is cleared and then
        // reloaded, in that order. A null holder leaves the data untouched.
        FragmentHolder holder = statsFragment.chartListener;
        if (holder != null) {
            StatsFragment fragment = holder.fragment;
            fragment.getViewModel().clearData();
            fragment.getViewModel().loadData();
        }
    }
}
