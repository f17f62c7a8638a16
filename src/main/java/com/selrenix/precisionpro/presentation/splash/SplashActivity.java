package com.selrenix.precisionpro.presentation.splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelLazy;

import com.google.firebase.auth.FirebaseAuth;
import com.selrenix.precisionpro.PPGApplication;

import app.actionmode.MultiHolder;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.di.AppComponent;
import app.prefs.PreferencesStore;
import app.startup.AppContextHolder;
import app.startup.SplashViewLookup;
import app.ui.listener.CallbackDispatcher;

import auth.factory.AuthDependencyFactory;

import data.storage.AppLevelData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import remote.RemoteRepository;

/**
 * Start screen: shows the logo and a progress bar while its view model reads the app config,
 * gates on an app update and loads the course, TrackMan and club data. CallbackDispatcher kind 22
 * handles the view model's events; SplashViewLookup routes on at 100.
 */
public final class SplashActivity extends DeviceConnectionActivity {
    /**
     * Root, logo ImageView and ProgressBar, in slots first, second and third.
     */
    public MultiHolder binding;
    public ViewModelFactory splashVMFactory;
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppContextHolder.class), new SplashStoreProvider(this), new SplashViewLookup(this, 3));
    public final Lazy logoView = LazyKt.lazy(new SplashViewLookup(this, 0));
    public final Lazy progressView = LazyKt.lazy(new SplashViewLookup(this, 1));

    /**
     * Supplies this activity's ViewModelStore to the view model lazy.
     */
    static final class SplashStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        final SplashActivity activity;

        SplashStoreProvider(SplashActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            return this.activity.getViewModelStore();
        }
    }

    public final AppContextHolder getViewModel() {
        return (AppContextHolder) this.viewModel.getValue();
    }

    public final AppContextHolder getSplashViewModel() {
        return getViewModel();
    }

    /**
     * Builds the view model factory from the app component, before onCreate goes on.
     */
    @Override
    public final void initViews() {
        AppComponent component = PPGApplication.appComponent.getMainComponent();
        FirebaseAuth firebaseAuth = (FirebaseAuth) component.firebaseAuthProvider.get();
        RemoteRepository remoteRepo = (RemoteRepository) component.serviceProvider.get();
        PPGApplication application = (PPGApplication) component.ppgApplicationProvider.get();
        AppLevelData appLevelData = (AppLevelData) component.authProvider.get();
        PreferencesStore dataSource = (PreferencesStore) component.remoteRepoProvider.get();
        this.splashVMFactory = new ViewModelFactory(new AuthDependencyFactory(firebaseAuth, remoteRepo, application, appLevelData, dataSource));
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ImageView logo = new ImageView(this);
        logo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(logo, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        float density = getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        int margin = (int) (48 * density);
        barParams.setMargins(margin, 0, margin, margin);
        root.addView(progressBar, barParams);
        this.binding = new MultiHolder(root, logo, progressBar, null, 28, 0);
        setContentView(root);
        // The view model starts its work when it is created here; its events arrive after the
        // screen is shown.
        getViewModel().uiEvents.observe(this, new CallbackDispatcher(22, this));
    }

    /**
     * "Update now" in either update dialog: opens the app's store page.
     */
    public static void handleUpdateDialogAction(SplashActivity splashActivity) {
        String packageName = splashActivity.getPackageName();
        try {
            splashActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            splashActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
