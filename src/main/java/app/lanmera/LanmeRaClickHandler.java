/*
 * Handles taps from the two views of LanmeRaFragment, with the int given at construction choosing
 * the behaviour. Index 0 marks the tap on the host SelectClubActivity's view model, collapses that
 * activity's bottom sheet and logs an analytics event. Any other index makes sure the activity
 * holds one RemindMeMySlopeFragment, hands it to LazyUtils.addFragment with the
 * frameLayoutLanmeRaBottomSheet container and starts a slide-out-to-left animation on its view.
 * invoke is the Function1 entry point and passes its argument, cast to View, to onClick. Both
 * branches read the fragment's listener at tap time and do nothing when it is null, as it is
 * before onAttach and after onDetach.
 */
package app.lanmera;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.clubs.LazyUtils;
import kotlin.jvm.internal.Intrinsics;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.club.selectClub.SelectClubActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import analytics.AnalyticsTracker;

public final class LanmeRaClickHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in onClick: 0 for the setup action, every other value for the remind-me
     * action.
     */
    public final int binding;
    /**
     * The listener is read from this fragment on each tap rather than copied here, so attach and
     * detach changes are seen.
     */
    public final LanmeRaFragment fragment;

    public LanmeRaClickHandler(LanmeRaFragment lanmeRaFragment, int i) {
        super(1);
        this.binding = i;
        this.fragment = lanmeRaFragment;
    }

    public final void onClick(View view) {
        int i = this.binding;
        LanmeRaFragment lanmeRaFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                Listener listener = lanmeRaFragment.listener;
                if (listener != null) {
                    // The cast assumes the listener is a SelectClubActivity; any other Listener
                    // implementation throws ClassCastException here.
                    SelectClubActivity selectClubActivity = (SelectClubActivity) listener;
                    selectClubActivity.getViewModel().lanmeRaTapped = true;
                    ConstraintLayout constraintLayout = selectClubActivity.getBottomSheetLayout();
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "bsLanmeRa");
                    selectClubActivity.collapseBottomSheet(constraintLayout);
                    AnalyticsTracker.logEvent("tapLanmeRa", "From Screen", "Create My Slope sheet");
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                Listener remindListener = lanmeRaFragment.listener;
                if (remindListener != null) {
                    SelectClubActivity clubActivity = (SelectClubActivity) remindListener;
                    // The fragment is created only when the field is null, so repeated taps reuse
                    // the same instance.
                    if (clubActivity.clubSelectionFragment == null) {
                        clubActivity.clubSelectionFragment = new RemindMeMySlopeFragment();
                    }
                    RemindMeMySlopeFragment remindMeMySlopeFragment = clubActivity.clubSelectionFragment;
                    Intrinsics.checkNotNull(remindMeMySlopeFragment);
                    LazyUtils.addFragment(clubActivity, remindMeMySlopeFragment, R.id.frameLayoutLanmeRaBottomSheet, true, true, "RemindMeMySlopeFragment");
                    Fragment fragment = clubActivity.clubSelectionFragment;
                    // When the fragment or its view is null, no animation is started and the
                    // method just returns.
                    Animation loadAnimation = AnimationUtils.loadAnimation(clubActivity, R.anim.slide_out_to_left);
                    if (fragment != null) {
                        View fragmentView = fragment.getView();
                        if (fragmentView != null) {
                            fragmentView.startAnimation(loadAnimation);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same thing; the index only matters inside onClick.
        switch (this.binding) {
            case 0:
                onClick((View) obj);
                return Unit.INSTANCE;
            default:
                onClick((View) obj);
                return Unit.INSTANCE;
        }
    }
}
