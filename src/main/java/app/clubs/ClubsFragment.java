/*
 * Shows the clubs held by ClubListViewModel in a two-column grid, or an empty layout when there
 * are none. getViewModel depends on setupViews having run first: ClubsSupplier kind 5 hands
 * viewModelFactory to ViewModelLazy and throws if it is unset. onCreateView builds the binding.
 * onViewCreated then creates the adapter, links the two tap targets to SelectClubActivity and
 * attaches the ClubObserver instances that push view-model changes into the views. A local
 * broadcast receiver lives from onCreate to onDestroy. onActivityResult refreshes the list when
 * requests 102, 105 or 203 return.
 */
package app.clubs;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;

import java.util.List;

import app.actionmode.MiscUtils;
import app.base.BaseScreenFragment;
import app.base.ViewModelFactory;
import app.britenex.ClubSpanSizeLookup;
import app.clubs.adapter.ClubListAdapter;
import app.di.AppComponent;
import app.di.AppComponentHolder;
import app.di.AuthProvider;
import app.di.factory.ServiceFactory;
import app.prefs.PreferencesStore;
import app.receiver.ActionReceiver;
import app.lanmera.ViewModelStoreGetter;
import app.ui.binding.RecyclerScreenBinding;
import app.di.AppComponentHolder;
import androidx.viewbinding.ViewBindings;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import data.storage.AppLevelData;
import holders.ActivityBindingHolder;
import remote.RemoteRepository;
import analytics.AnalyticsTracker;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ClubsFragment extends BaseScreenFragment {
    public static final int FLAGS = 0;
    public RecyclerScreenBinding binding;
    /**
     * Created in onViewCreated. The observers and onActivityResult check it for null before using
     * it.
     */
    public ClubListAdapter adapter;
    public ViewModelFactory viewModelFactory;
    public AppLevelData appLevelData;
    public PreferencesStore spHelper;
    public ClubsListener listener;

    /**
     * Each lazy view reads through getBinding, so none may be touched before onCreateView has built the
     * binding.
     */
    public final Lazy bindingLazy = LazyUtils.lazy(new ClubsSupplier(this, 0));
    public final Lazy selectClubsButton = LazyUtils.lazy(new ClubsSupplier(this, 1));
    public final Lazy editBagIcon = LazyUtils.lazy(new ClubsSupplier(this, 2));
    public final Lazy emptyLayout = LazyUtils.lazy(new ClubsSupplier(this, 3));
    public final Lazy clubsList = LazyUtils.lazy(new ClubsSupplier(this, 4));
    /**
     * Column count for the grid; ClubSpanSizeLookup decides how many of these columns each item
     * spans.
     */
    public final int spanCount = 2;
    /**
     * Resolved on the first getViewModel call, using the factory that ClubsSupplier kind 5
     * returns.
     */
    public final Lazy viewModelLazy = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(ClubListViewModel.class), new ViewModelStoreGetter((Function0<Object>) () -> this, 8), new ClubsSupplier(this, 5));
    /**
     * This receiver is registered in onCreate and unregistered in onDestroy. The two calls must stay paired, or
     * the receiver stays registered after the fragment is gone.
     */
    public final ActionReceiver deviceReceiver = new ActionReceiver(6, this);

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host activity must implement ClubsListener. Any other host fails at attach time with
        // a RuntimeException naming that host.
        if (!(context instanceof ClubsListener)) {
            throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement GolfFragment.Listener"));
        }
        this.listener = (ClubsListener) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(requireContext());
        // The receiver listens only for ACTION_DEVICE_INTERACTION, on the app's local broadcast
        // manager.
        IntentFilter intentFilter = new IntentFilter("ACTION_DEVICE_INTERACTION");
        broadcastManager.registerReceiver(this.deviceReceiver, intentFilter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_clubs, container, false);
        // missingId tracks the lookup in progress, so the single throw at the end names the first
        // required view that was absent, e.g. rvClubs when only the list is missing.
        int missingId = R.id.btnSelectClubs;
        AppCompatButton selectButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnSelectClubs);
        if (selectButton != null) {
            missingId = R.id.header;
            View header = ViewBindings.findChildViewById(view, R.id.header);
            if (header != null) {
                // The edit icon sits inside the header, so it is looked up there and reported with
                // its own exception.
                AppCompatImageView editIcon = (AppCompatImageView) ViewBindings.findChildViewById(header, R.id.ivEditBag);
                if (editIcon == null) {
                    String resourceName = header.getResources().getResourceName(R.id.ivEditBag);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                ActivityBindingHolder headerBinding = new ActivityBindingHolder((RelativeLayout) header, editIcon, 13);
                missingId = R.id.llNoClubs;
                LinearLayout noClubsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llNoClubs);
                if (noClubsLayout != null) {
                    missingId = R.id.rvClubs;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvClubs);
                    if (recyclerView != null) {
                        this.binding = new RecyclerScreenBinding((ConstraintLayout) view, selectButton, headerBinding, noClubsLayout, recyclerView);
                        // getBinding goes through bindingLazy, which requires binding to be
                        // non-null, so binding has to be assigned before this return.
                        return getBinding().root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(this.deviceReceiver);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment stops holding the destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Only becoming visible triggers a rebuild; being hidden does nothing.
        if (hidden) {
            return;
        }
        getViewModel().buildClubList();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AnalyticsTracker.logEvent("Club Page");
        // Only the loaded case is applied here. The emptyState observer attached below also
        // receives the current value, so it covers the empty case.
        if (getViewModel().emptyState.getValue() instanceof ClubsLoaded) {
            showClubs(true);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), this.spanCount);
        gridLayoutManager.setSpanSizeLookup(new ClubSpanSizeLookup(1, this));
        Lazy clubsList = this.clubsList;
        ((RecyclerView) clubsList.getValue()).setLayoutManager(gridLayoutManager);
        // The adapter starts with the view model's current list, which getValue returns as null if
        // nothing has been set yet.
        List list = (List) getViewModel().displayedClubs.getValue();
        String distanceUnit = getViewModel().distanceUnit;
        ClubsFragmentRef clubsFragmentRef = new ClubsFragmentRef(this);
        this.adapter = new ClubListAdapter(list, distanceUnit, clubsFragmentRef);
        ((RecyclerView) clubsList.getValue()).setAdapter(this.adapter);
        // Kind 0 goes to the edit icon and kind 1 to the button. Both open the club selection
        // screen, and only the button also logs an analytics event.
        AppCompatImageView editBagIcon = getEditBagIcon();
        Intrinsics.checkNotNullExpressionValue(editBagIcon, "ivEditBag");
        com.bumptech.glide.f_2.c0(editBagIcon, new ClubsClickListener(this, 0));
        AppCompatButton selectClubsButton = (AppCompatButton) this.selectClubsButton.getValue();
        Intrinsics.checkNotNullExpressionValue(selectClubsButton, "btnSelectClubs");
        com.bumptech.glide.f_2.c0(selectClubsButton, new ClubsClickListener(this, 1));
        // Observers are attached after the adapter exists, so the branches that touch it find it
        // set. All five bind to getViewLifecycleOwner().
        getViewModel().emptyState.observe(getViewLifecycleOwner(), new ClubObserver(this, 0));
        getViewModel().displayedClubs.observe(getViewLifecycleOwner(), new ClubObserver(this, 1));
        getViewModel().navigationEvents.observe(getViewLifecycleOwner(), new ClubObserver(this, 2));
        getViewModel().rangeState.observe(getViewLifecycleOwner(), new ClubObserver(this, 3));
        getViewModel().errorState.observe(getViewLifecycleOwner(), new ClubObserver(this, 4));
    }

    @Override
    public final String getScreenTitle() {
        return "Clubs";
    }

    @Override
    public final void setupViews() {
        AppComponentHolder appComponentHolder = PPGApplication.appComponent;
        // The AppLevelData and RemoteRepository fetched here build the ServiceFactory behind
        // viewModelFactory.
        AuthProvider authProvider = AppComponentHolder.getInstance().getAuthProvider();
        AppComponent appComponent = authProvider.appComponent;
        AppLevelData appLevelData = (AppLevelData) appComponent.authProvider.get();
        RemoteRepository remoteRepository = (RemoteRepository) appComponent.serviceProvider.get();
        authProvider.holder.getClass();
        Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepo");
        this.viewModelFactory = new ViewModelFactory(new ServiceFactory(appLevelData, remoteRepository, 2));
        this.appLevelData = (AppLevelData) appComponent.authProvider.get();
        // spHelper is read in onActivityResult for request 102. If setupViews has not run, it throws there.
        this.spHelper = (PreferencesStore) appComponent.remoteRepoProvider.get();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void loadInitialData() {
    }

    /**
     * true shows the grid and a clickable edit icon. false shows the empty layout, removes the
     * grid from layout (GONE), keeps the icon's space but hides it (INVISIBLE) and makes it
     * unclickable.
     */
    public final void showClubs(boolean showClubsList) {
        Lazy clubsList = this.clubsList;
        Lazy emptyLayout = this.emptyLayout;
        if (showClubsList) {
            ((LinearLayout) emptyLayout.getValue()).setVisibility(8);
            ((RecyclerView) clubsList.getValue()).setVisibility(0);
            getEditBagIcon().setVisibility(0);
            getEditBagIcon().setClickable(true);
            return;
        }
        ((LinearLayout) emptyLayout.getValue()).setVisibility(0);
        ((RecyclerView) clubsList.getValue()).setVisibility(8);
        getEditBagIcon().setVisibility(4);
        getEditBagIcon().setClickable(false);
    }

    public final RecyclerScreenBinding getBinding() {
        // Throws a NullPointerException through ClubsSupplier kind 0 if read while binding is
        // null, such as before onCreateView.
        return (RecyclerScreenBinding) this.bindingLazy.getValue();
    }

    public final AppCompatImageView getEditBagIcon() {
        return (AppCompatImageView) this.editBagIcon.getValue();
    }

    public final ClubListViewModel getViewModel() {
        return (ClubListViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three request codes are handled. 102 applies the stored distance unit, but only on an OK
        // result. 105 rebuilds only when the returned intent sets is_shots_slope_updated. 203
        // always rebuilds the list and reloads flight data, whatever the result code. Any other
        // code is ignored.
        if (requestCode != 102) {
            if (requestCode != 105) {
                if (requestCode == 203) {
                    getViewModel().buildClubList();
                    getViewModel().loadFlightData();
                }
            } else {
                boolean slopeUpdated = false;
                // A null intent or a missing extra counts as not updated, so nothing is rebuilt.
                if (data != null && data.getBooleanExtra("is_shots_slope_updated", false)) {
                    slopeUpdated = true;
                }
                if (slopeUpdated) {
                    getViewModel().buildClubList();
                    getViewModel().loadFlightData();
                    // Skipped when pendingIndex is -1. Otherwise that one position also gets an
                    // item change, e.g. 3 redraws the fourth row.
                    if (getViewModel().pendingIndex != -1) {
                        RecyclerView.Adapter listAdapter = this.adapter;
                        if (listAdapter != null) {
                            int pendingIndex = getViewModel().pendingIndex;
                            listAdapter.notifyItemChanged(pendingIndex);
                        }
                    }
                }
            }
        } else if (resultCode == -1) {
            ClubListAdapter clubListAdapter = this.adapter;
            if (clubListAdapter != null) {
                PreferencesStore preferencesStore = this.spHelper;
                if (preferencesStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spHelper");
                    throw null;
                }
                clubListAdapter.distanceUnit = preferencesStore.getDistanceUnit();
                clubListAdapter.notifyDataSetChanged();
            }
        }
    }

    /** The clubs list view model (the same one getViewModel returns). */
    public final ClubListViewModel getClubsViewModel() {
        return getViewModel();
    }
}
