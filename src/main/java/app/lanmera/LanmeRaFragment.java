/*
 * Shows the setup-my-slope bottom sheet inside a host activity and sends its two actions back to
 * that activity. onAttach requires the context to implement Listener and keeps it until onDetach
 * clears it; LanmeRaClickHandler reads that field on each tap and casts it to SelectClubActivity.
 * onCreateView inflates bottom_sheet_setup_my_slope and returns the root read through bindingLazy,
 * and onViewCreated wires the button and text view taken from the other lazies. Back presses are
 * always consumed: they reset clubsLoaded on the ClubsBagViewModel and, when a host is attached,
 * collapse its bottom sheet.
 */
package app.lanmera;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;

import app.base.BaseFragment;
import app.clubs.LazyUtils;
import app.di.AppComponent;
import app.base.ViewModelFactory;
import app.britenex.ClubsBagViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.di.AppComponentHolder;
import app.actionmode.MiscUtils;
import app.ui.binding.SetupSlopeBinding;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.club.selectClub.SelectClubActivity;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

/**
 * A simple {@link Fragment} subclass.
 */
public final class LanmeRaFragment extends BaseFragment {


    public static final int ZERO = 0;

    /**
     * Assigned in onCreateView and set to null in onDestroyView, so it only holds a value while
     * the view exists.
     */
    public SetupSlopeBinding binding;

    /**
     * Non-null only between onAttach and onDetach; the click handlers and handlesBackPress skip
     * the host calls when it is null.
     */
    public Listener listener;
    public ViewModelFactory component;

    /**
     * Each lazy wraps a ViewModelGetter with its own index; 0, 1 and 2 supply the root binding,
     * the setup button and the do-not-set-up text, as their casts in onCreateView and
     * onViewCreated show.
     */
    public final Lazy bindingLazy = LazyUtils.lazy(new ViewModelGetter(this, 0));
    public final Lazy btnLanmeRa = LazyUtils.lazy(new ViewModelGetter(this, 1));
    public final Lazy tvDoNotLanmeRa = LazyUtils.lazy(new ViewModelGetter(this, 2));

    /**
     * Typed to ClubsBagViewModel; handlesBackPress reads it through getValue to reset clubsLoaded.
     */
    public final ViewModelLazy viewModelLazy = com.bumptech.glide.f_2.k(this, Reflection.getOrCreateKotlinClass(ClubsBagViewModel.class), new ViewModelStoreGetter((Function0<Object>) () -> this, 1), new ViewModelGetter(this, 3));


    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that lacks Listener fails here on attach, not later on the first tap.
        if (context instanceof Listener) {
            listener = (Listener) context;
        } else {
            throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement LanmeRaFragment.Listener"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false inflates without attaching to container, leaving attachment to the
        // fragment manager.
        binding = SetupSlopeBinding.bind(inflater.inflate(R.layout.bottom_sheet_setup_my_slope, container, false));
        return ((SetupSlopeBinding) bindingLazy.getValue()).rootView;
    }

    @Override
    public final String getScreenTitle() {
        return "LanmeRaFragment";
    }


    @Override
    public final void setupViews() {
        AppComponentHolder appComponent = PPGApplication.appComponent;
        // Takes the view model factory from the application-wide component holder.
        component = AppComponentHolder.getInstance().getComponent().getViewModelFactory();
    }


    @Override
    public final void loadData() {

    }

    @Override
    public final boolean handlesBackPress() {
        ((ClubsBagViewModel) viewModelLazy.getValue()).clubsLoaded = false;
        // With no host attached there is nothing to collapse, but the press is still reported as
        // handled.
        if (listener != null) {
            SelectClubActivity selectClubActivity = (SelectClubActivity) listener;
            ConstraintLayout constraintLayout = selectClubActivity.getBottomSheetLayout();
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "bsLanmeRa");
            selectClubActivity.collapseBottomSheet(constraintLayout);
        }
        // Returning true marks the back press as consumed in every case.
        return true;

    }

    /**
     * The click handlers are attached once the view exists. Index 0 goes to the setup button and 1
     * to the "do not set up" text, matching the branches in LanmeRaClickHandler.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        AppCompatButton setupButton = (AppCompatButton) btnLanmeRa.getValue();
        Intrinsics.checkNotNullExpressionValue(setupButton, "btnLanmeRa");
        com.bumptech.glide.f_2.c0(setupButton, new LanmeRaClickHandler(this, 0));
        AppCompatTextView doNotSetupText = (AppCompatTextView) tvDoNotLanmeRa.getValue();
        Intrinsics.checkNotNullExpressionValue(doNotSetupText, "tvDoNotLanmeRa");
        com.bumptech.glide.f_2.c0(doNotSetupText, new LanmeRaClickHandler(this, 1));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference keeps the destroyed view hierarchy from being held past
        // onDestroyView.
        binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so that taps or back presses after detach find no host and do nothing.
        listener = null;
    }
}
