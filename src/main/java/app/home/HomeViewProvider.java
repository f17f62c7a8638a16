/*
 * A single Function0 that hands the home activity lazily built values, chosen by the index fixed
 * at construction. invoke switches on index. Most cases return a view from the activity's
 * homeBinding. Indices 7, 16 and 17 return five-entry lists, and any unlisted index returns the
 * view-model factory. Indices 9, 11, 14 and 15 run a side effect through runAction and return
 * Unit. Each helper repeats the index switch for its own group of cases. Every binding lookup
 * throws UninitializedPropertyAccessException while homeBinding is null.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.v_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseScreenFragment;
import app.base.ViewModelFactory;
import app.clubs.LazyUtils;
import app.crash.PreferenceStore;
import app.home2.GolfFragment;
import app.obrarix.TabData;
import app.prefs.PreferencesStore;
import app.prefs.PrefsEditor;
import app.ui.binding.PanelBinding;
import app.ui.binding.SetupSlopeBinding;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepOneActivity;
import com.selrenix.precisionpro.views.ChargeRangeFinderView;
import com.selrenix.precisionpro.views.LocationPermissionIntroView;
import com.selrenix.precisionpro.views.TabView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class HomeViewProvider extends Lambda implements Function0 {
    public final HomeActivity activity;
    /**
     * Selects the case in every switch below. Because it is fixed per instance, one instance
     * always yields the same kind of value.
     */
    public final int index;

    public HomeViewProvider(HomeActivity homeActivity, int i) {
        super(0);
        this.index = i;
        this.activity = homeActivity;
    }

    /**
     * Serves index 12 (actionView) and, through its default branch, index 13 (footerView).
     */
    public final RelativeLayout getRelativeLayout() {
        HomeActivity homeActivity = this.activity;
        switch (index) {
            case 12:
                PanelBinding panelBinding = homeActivity.homeBinding;
                if (panelBinding != null) {
                    return (RelativeLayout) panelBinding.actionView;
                }
                // Raised with the property name "binding", like a Kotlin lateinit read before
                // assignment. The throw null after it is never reached, because this call always
                // throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                PanelBinding panelBinding2 = homeActivity.homeBinding;
                if (panelBinding2 != null) {
                    return (RelativeLayout) panelBinding2.footerView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Serves 3 (button m of payloadTwo), 4 (btnLanmeRa from the slope setup binding) and, via
     * default, 5 (button n of payloadTwo).
     */
    public final AppCompatButton getButton() {
        HomeActivity homeActivity = this.activity;
        switch (index) {
            case 3:
                PanelBinding panelBinding = homeActivity.homeBinding;
                if (panelBinding != null) {
                    // payloadTwo and payloadThree are cast to concrete binding types here, so a
                    // binding holding another type fails with ClassCastException.
                    return (AppCompatButton) ((v_2) panelBinding.payloadTwo).m;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                PanelBinding panelBinding2 = homeActivity.homeBinding;
                if (panelBinding2 != null) {
                    return ((SetupSlopeBinding) panelBinding2.payloadThree).btnLanmeRa;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                PanelBinding panelBinding3 = homeActivity.homeBinding;
                if (panelBinding3 != null) {
                    return (AppCompatButton) ((v_2) panelBinding3.payloadTwo).n;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Serves 1 (headerView) and, via the default branch, 2 (titleView).
     */
    public final ConstraintLayout getConstraintLayout() {
        HomeActivity homeActivity = this.activity;
        switch (index) {
            case 1:
                PanelBinding panelBinding = homeActivity.homeBinding;
                if (panelBinding != null) {
                    return (ConstraintLayout) panelBinding.headerView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                PanelBinding panelBinding2 = homeActivity.homeBinding;
                if (panelBinding2 != null) {
                    return (ConstraintLayout) panelBinding2.titleView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Serves 18 to 21 with one view each, and 22 through the default branch with extraView.
     */
    public final TabView getTabView() {
        HomeActivity homeActivity = this.activity;
        switch (index) {
            case 18:
                PanelBinding panelBinding = homeActivity.homeBinding;
                if (panelBinding != null) {
                    return (TabView) panelBinding.groupView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 19:
                PanelBinding panelBinding2 = homeActivity.homeBinding;
                if (panelBinding2 != null) {
                    return (TabView) panelBinding2.labelView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 20:
                PanelBinding panelBinding3 = homeActivity.homeBinding;
                if (panelBinding3 != null) {
                    return (TabView) panelBinding3.valueView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 21:
                PanelBinding panelBinding4 = homeActivity.homeBinding;
                if (panelBinding4 != null) {
                    return (TabView) panelBinding4.hintView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                PanelBinding panelBinding5 = homeActivity.homeBinding;
                if (panelBinding5 != null) {
                    return (TabView) panelBinding5.extraView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Serves 7, 16 and 17 (the default branch); each returns a list of five entries.
     */
    public final List buildList() {
        HomeActivity homeActivity = this.activity;
        switch (index) {
            case 7:
                // Fragment fields are passed as they stand, with no null check here.
                return LazyUtils.toList(new BaseScreenFragment[]{homeActivity.statsFragment, homeActivity.clubsFragment, homeActivity.golfFragment, homeActivity.scoreFragment, homeActivity.deviceFragment});
            case 16:
                // Each TabData gets two drawables and a label resolved now through getString; the
                // golf entry passes the same drawable twice. The slots run stats, my slope, golf,
                // score, device. This matches the fragment order of index 7, except that index 7
                // holds clubsFragment in the second slot.
                return LazyUtils.listOf(new TabData[]{new TabData(R.drawable.ic_tab_icon_stats_selected, R.drawable.ic_tab_icon_stats, homeActivity.getString(R.string.stats)), new TabData(R.drawable.ic_my_slope_tab_icon_selected, R.drawable.ic_my_slope_tab_icon, homeActivity.getString(R.string.my_slope)), new TabData(R.drawable.ic_tab_golf_icon, R.drawable.ic_tab_golf_icon, homeActivity.getString(R.string.golf)), new TabData(R.drawable.ic_tab_icon_score_selected, R.drawable.ic_tab_icon_score, homeActivity.getString(R.string.score)), new TabData(R.drawable.ic_tab_devices_icon_selected, R.drawable.ic_tab_devices_icon, homeActivity.getString(R.string.device))});
            default:
                // getValue forces each lazy field. The list order follows the field names 22, 18,
                // 20, clubs, 19, not numeric order.
                return LazyUtils.listOf(new TabView[]{(TabView) homeActivity.tabViewBinding22.getValue(), (TabView) homeActivity.tabViewBinding18.getValue(), (TabView) homeActivity.tabViewBinding20.getValue(), (TabView) homeActivity.tabViewClubs.getValue(), (TabView) homeActivity.tabViewBinding19.getValue()});
        }
    }

    /**
     * Side-effect cases: 9 shows a frame layout, 11 restarts round completion, 14 opens sign-up,
     * and any other index (15 from invoke) runs the rate-app round counter.
     */
    public final void runAction() {
        HomeActivity homeActivity = this.activity;
        switch (index) {
            case 9:
                ((FrameLayout) homeActivity.tabViewBinding0.getValue()).setVisibility(0);
                break;
            case 11:
                GolfFragment golfFragment = homeActivity.golfFragment;
                if (golfFragment != null) {
                    Dialog dialog = golfFragment.completeRoundDialog;
                    // Any earlier completion dialog is dismissed first; a null dialog is skipped.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    golfFragment.startCompleteRound();
                    break;
                } else {
                    // A null golfFragment is reported as an unset lateinit property.
                    Intrinsics.throwUninitializedPropertyAccessException("golfFragment");
                    throw null;
                }
            case 14:
                // The extra marks that sign-up starts from the connect-device flow, and request
                // code 212 routes the result back to the home activity. ReviewDialogHandler index
                // 4 posts this case after 400 ms.
                Intent intent = new Intent(homeActivity, SignUpStepOneActivity.class);
                intent.putExtra("extra_is_from_connect_device_sign_up", true);
                homeActivity.startActivityForResult(intent, 212);
                break;
            default:
                // Runs only while the activity is at least STARTED. Otherwise the round count is
                // not incremented and no prompt can fire.
                if (homeActivity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                    WearableViewModel viewModel = homeActivity.getViewModel();
                    PreferencesStore preferencesStore = viewModel.spHelper;
                    // The count is incremented and stored before the rating status is checked, so
                    // it keeps growing even once rate_app_status is non-zero.
                    int i = ((PreferenceStore) preferencesStore.prefs).getPreferences().getInt("record_round_count", 0) + 1;
                    PrefsEditor prefsEditor = preferencesStore.prefs;
                    ((PreferenceStore) prefsEditor).putInt2("record_round_count", i);
                    int i2 = ((PreferenceStore) prefsEditor).getPreferences().getInt("rate_app_status", 0);
                    boolean z = true;
                    // Prompts only while rate_app_status is 0. ReviewDialogHandler writes 1 after
                    // the positive answer and 3 after the negative one, so either answer stops
                    // every later prompt. A count of 2 fails this test, so the second round never
                    // prompts.
                    if (i2 == 0 && i != 2) {
                        // only prompt when the round count is a Fibonacci number
                        if (i != 0 && i != 1) {
                            // Counts 0 and 1 skip the walk and keep z true, so a count of 1
                            // prompts.
                            int i3 = 1;
                            int i4 = 1;
                            // Walks the terms 1, 2, 3, 5, 8 and so on. A count of 5 meets term 5
                            // and keeps z true. A count of 4 passes 3 and then hits 5 > 4, so z
                            // becomes false.
                            while (true) {
                                if (i4 > i) {
                                    z = false;
                                    break;
                                }
                                if (i4 == i) {
                                    break;
                                }
                                int i5 = i4 + i3;
                                i3 = i4;
                                i4 = i5;
                            }
                        }
                        if (z) {
                            // This code only emits IdleEvent on the view model's events; showing
                            // the prompt is left to whatever collects them.
                            viewModel.events.emit(IdleEvent.INSTANCE);
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeActivity homeActivity = this.activity;
        switch (index) {
            case 0:
                PanelBinding panelBinding = homeActivity.homeBinding;
                if (panelBinding != null) {
                    return (FrameLayout) panelBinding.payloadOne;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                return getConstraintLayout();
            case 2:
                return getConstraintLayout();
            case 3:
                return getButton();
            case 4:
                return getButton();
            case 5:
                return getButton();
            case 6:
                PanelBinding panelBinding5 = homeActivity.homeBinding;
                if (panelBinding5 != null) {
                    // Index 6: the charge range finder view held in subtitleView.
                    return (ChargeRangeFinderView) panelBinding5.subtitleView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 7:
                return buildList();
            case 8:
                PanelBinding panelBinding6 = homeActivity.homeBinding;
                if (panelBinding6 != null) {
                    return (AppCompatImageView) ((v_2) panelBinding6.payloadTwo).o;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 9:
                // Indices 9, 11, 14 and 15 run runAction and return Unit rather than a view.
                runAction();
                return unit;
            case 10:
                PanelBinding panelBinding7 = homeActivity.homeBinding;
                if (panelBinding7 != null) {
                    return (LocationPermissionIntroView) panelBinding7.iconView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 11:
                runAction();
                return unit;
            case 12:
                return getRelativeLayout();
            case 13:
                return getRelativeLayout();
            case 14:
                runAction();
                return unit;
            case 15:
                runAction();
                return unit;
            case 16:
                return buildList();
            case 17:
                return buildList();
            case 18:
                return getTabView();
            case 19:
                return getTabView();
            case 20:
                return getTabView();
            case 21:
                return getTabView();
            case 22:
                return getTabView();
            case 23:
                PanelBinding panelBinding10 = homeActivity.homeBinding;
                if (panelBinding10 != null) {
                    return ((SetupSlopeBinding) panelBinding10.payloadThree).tvDoNotLanmeRa;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Any unlisted index, such as 24, returns the view-model factory held in
                // presenter. If that field is null, it throws under the name homeVMFactory.
                ViewModelFactory viewModelFactory = homeActivity.presenter;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("homeVMFactory");
                throw null;
        }
    }
}
