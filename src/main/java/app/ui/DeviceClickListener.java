/*
 * Handles clicks on the four device cards of DeviceFragment, one instance per card. On a click it
 * checks whether the user is logged in through the fragment's AppLevelData. If so, it starts the
 * card's detail activity and passes the card's DeviceType under the "connect_type" extra. If not,
 * it hands control to the fragment's listener, which must be a HomeActivity, through
 * postDeferredInit. The typed invoke holds this logic, and the generic invoke adapts it to
 * Function1.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.presentation.rangeFinderDetails.RangeFinderDetailsActivity;
import com.selrenix.precisionpro.presentation.evmeLio.EvmeLioActivity;

import app.ble2.DeviceType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Variants 0–3 stand for DUO_SPEAKER, R1_RANGEFINDER, TITAN_RANGEFINDER and ACE_SPEAKER. Speakers
 * open EvmeLioActivity and rangefinders open RangeFinderDetailsActivity.
 */
public final class DeviceClickListener extends Lambda implements Function1 {
    // Selects which device card was clicked.
    public final int variant;
    /**
     * Used for its AppLevelData, its context, its listener and startActivity, all read at click
     * time rather than stored here.
     */
    public final DeviceFragment fragment;

    public DeviceClickListener(DeviceFragment fragment, int variant) {
        // Arity 1: the clicked view is the only argument.
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Each branch repeats the same login check and fallback and differs only in target activity
     * and DeviceType. A null view throws through checkNotNullParameter.
     */
    public final void invoke(View view) {
        int variant = this.variant;
        DeviceFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // Logged-in state is read on every click, so a login that happens after the card
                // was set up takes effect on the next tap.
                if (fragment.getAppLevelData().isUserLoggedIn()) {
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so a click after detach fails here.
                    Intent intent = new Intent(fragment.requireContext(), EvmeLioActivity.class);
                    intent.putExtra("connect_type", DeviceType.DUO_SPEAKER);
                    fragment.startActivity(intent);
                } else {
                    // A null listener means the click does nothing for a logged-out user.
                    DeviceFragmentListener deviceFragmentListener = fragment.listener;
                    // The cast means any listener that is not a HomeActivity throws
                    // ClassCastException instead of being called.
                    if (deviceFragmentListener != null) {
                        ((HomeActivity) deviceFragmentListener).postDeferredInit();
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                if (fragment.getAppLevelData().isUserLoggedIn()) {
                    Intent intent = new Intent(fragment.requireContext(), RangeFinderDetailsActivity.class);
                    intent.putExtra("connect_type", DeviceType.R1_RANGEFINDER);
                    fragment.startActivity(intent);
                } else {
                    DeviceFragmentListener deviceFragmentListener = fragment.listener;
                    if (deviceFragmentListener != null) {
                        ((HomeActivity) deviceFragmentListener).postDeferredInit();
                    }
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                if (fragment.getAppLevelData().isUserLoggedIn()) {
                    Intent intent = new Intent(fragment.requireContext(), RangeFinderDetailsActivity.class);
                    intent.putExtra("connect_type", DeviceType.TITAN_RANGEFINDER);
                    fragment.startActivity(intent);
                } else {
                    DeviceFragmentListener deviceFragmentListener = fragment.listener;
                    if (deviceFragmentListener != null) {
                        ((HomeActivity) deviceFragmentListener).postDeferredInit();
                    }
                }
                return;
            // Catches variant 3 and every other value outside 0–2, so an out-of-range variant
            // behaves like the ACE_SPEAKER card.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                if (fragment.getAppLevelData().isUserLoggedIn()) {
                    Intent intent = new Intent(fragment.requireContext(), EvmeLioActivity.class);
                    intent.putExtra("connect_type", DeviceType.ACE_SPEAKER);
                    fragment.startActivity(intent);
                } else {
                    DeviceFragmentListener deviceFragmentListener = fragment.listener;
                    if (deviceFragmentListener != null) {
                        ((HomeActivity) deviceFragmentListener).postDeferredInit();
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                invoke((View) obj);
                return unit;
            case 1:
                invoke((View) obj);
                return unit;
            case 2:
                invoke((View) obj);
                return unit;
            default:
                invoke((View) obj);
                return unit;
        }
    }
}
