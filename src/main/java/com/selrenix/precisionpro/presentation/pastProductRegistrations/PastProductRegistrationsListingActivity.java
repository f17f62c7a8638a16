/*
 * Lists the user's past product registrations. initViews builds the view model factory from the
 * component's stored data and remote repository. onCreate inflates the layout, wraps it in the
 * binding, hooks up the back and register actions and attaches an adapter that starts empty. It
 * then observes the registration state and the loading flag before asking the view model to load.
 * Coming back from request SCREEN_ID triggers a fresh load.
 */
package com.selrenix.precisionpro.presentation.pastProductRegistrations;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.t2_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ViewExtensions;
import com.selrenix.precisionpro.R;

import java.util.ArrayList;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.britenex.ClubListAdapter;
import app.di.AppComponent;
import app.di.AppComponentHolder;
import app.receiver.ClubRowBinding;
import data.storage.AppLevelData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import obderix.ActivityHolder;
import obderix.NavigationClickListener;
import obderix.ProductRegistrationViewModel;
import obderix.UiStateObserver;
import obderix.ViewLookup;
import remote.RemoteRepository;
import app.ui.ViewFinder;

/**
 * The user's past product registrations: a list (tap opens the registration, request 216), an
 * empty state, and a button to register a new product.
 */
public final class PastProductRegistrationsListingActivity extends DeviceConnectionActivity {
    /**
     * Request code compared in onActivityResult. A result carrying any other request code does not
     * reload the list.
     */
    public static final int SCREEN_ID = 216;

    public t2_2 binding;
    public ViewModelFactory pastProductRegistrationsListingVMFactory;
    public ClubListAdapter pastProductRegistrationsAdapter;

    public final Lazy registerButton = LazyKt.lazy(new ViewLookup(this, 0));
    public final Lazy backIcon = LazyKt.lazy(new ViewLookup(this, 1));
    public final Lazy emptyStateLayout = LazyKt.lazy(new ViewLookup(this, 2));
    public final Lazy registrationsRecyclerView = LazyKt.lazy(new ViewLookup(this, 3));
    public final Lazy descriptionView = LazyKt.lazy(new ViewLookup(this, 4));
    public final Lazy titleView = LazyKt.lazy(new ViewLookup(this, 5));
    /**
     * The view model is made or fetched on the first getViewModel call, from the store and factory
     * producers passed here.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ProductRegistrationViewModel.class),
            new ViewModelStoreProvider(this, 0),
            new ViewLookup(this, 6));

    public final ProductRegistrationViewModel getViewModel() {
        return (ProductRegistrationViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void initViews() {
        // Both dependencies are taken from the shared component once and captured by the lambda,
        // so every view model the factory makes gets the same two instances.
        AppComponent component = AppComponentHolder.getInstance().component;
        AppLevelData appLevelData = (AppLevelData) component.authProvider.get();
        RemoteRepository remoteRepo = (RemoteRepository) component.serviceProvider.get();
        pastProductRegistrationsListingVMFactory = new ViewModelFactory(() -> new ProductRegistrationViewModel(appLevelData, remoteRepo));
    }

    @Override
    public void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then used as the content view. The header is a nested
        // group looked up inside it, and its title view is reused as the binding's title.
        View root = getLayoutInflater().inflate(R.layout.activity_past_product_registrations, null, false);
        ViewGroup header = (ViewGroup) ViewFinder.require(root, R.id.header);
        ClubRowBinding headerBinding = new ClubRowBinding(header, ViewFinder.require(header, R.id.ivBack), ViewFinder.require(header, R.id.tvHeaderTitle), 30, 0);
        binding = new t2_2(root, ViewFinder.require(root, R.id.btnRegisterProduct), headerBinding, ViewFinder.require(root, R.id.llEmptyState),
                ViewFinder.require(root, R.id.rvRegisteredProducts), ViewFinder.require(root, R.id.tvDescription), headerBinding.tvTitle, 18);
        setContentView(root);
        AnalyticsTracker.logEvent("Past Product Registrations Page");

        ViewExtensions.setOnClick((View) backIcon.getValue(), new NavigationClickListener(this, 0));
        ViewExtensions.setOnClick((View) registerButton.getValue(), new NavigationClickListener(this, 1));

        // The adapter is created with an empty list and attached with a vertical linear layout
        // manager.
        pastProductRegistrationsAdapter = new ClubListAdapter(new ArrayList(), new ActivityHolder(this));
        RecyclerView recyclerView = (RecyclerView) registrationsRecyclerView.getValue();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(pastProductRegistrationsAdapter);

        ProductRegistrationViewModel viewModel = getViewModel();
        // Both observers are bound to this activity's lifecycle. They receive values only while it
        // is started and are removed when it is destroyed.
        viewModel.getRegistrationState().observe(this, new UiStateObserver(this, 0));
        viewModel.loading.observe(this, new UiStateObserver(this, 1));
        // Loading starts only after both observers are registered, so the states it produces reach
        // them.
        viewModel.loadRegistrations();
    }

    /** Back from a registration (216) reloads the list, which may have changed. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancelled one, reloads the list when the request was
        // SCREEN_ID.
        if (requestCode == SCREEN_ID) {
            getViewModel().loadRegistrations();
        }
    }
}
