/*
 * Serves a GolfFragment as location listener, LiveData observer and activity-result callback, with
 * the id fixed at construction choosing which body runs. Every location fix is stored on the
 * fragment, but it is forwarded to the view model only while locationRequested is false. As an
 * observer, id 1 routes home events to battery views, the charge dialog or the range-finder sheet,
 * and id 2 maps a boolean to the host's loader. Id 3 maps permission states, and any other id maps
 * enabled and disabled states to the loader. As a result callback, id 5 handles a permission grant
 * and any other id handles an activity result.
 */
package app.home2;

import android.location.Location;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.views.BatteryPercentageView;

import app.base.DeviceConnectionActivity;
import app.golf.overlay.AppFlow;
import app.golf.overlay.PermissionHelper;
import app.location.LocationUpdateListener;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentCallback implements LocationUpdateListener, Observer, ActivityResultCallback {
   // Selects which callback body runs
   public final int id;
   public final GolfFragment fragment;

   public HomeFragmentCallback(GolfFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onLocationChanged(Location location) {
      GolfFragment fragment = this.fragment;
      // Stored on every update, even when the view model is not told, so the null check on
      // owner.location in the permission flow sees any fix.
      fragment.location = location;
      // locationRequested is set to true once the complete-round dialog is shown for a recent
      // round, and from then on fixes stop reaching updateLocation. locationInitialized is set
      // first, and it stops SignUpCallback from clearing the loading flag.
      if (!fragment.getViewModel().locationRequested) {
         fragment.getViewModel().locationInitialized = true;
         fragment.getViewModel().updateLocation(location);
      }
   }

   @Override
   public final void onActivityResult(Object result) {
      GolfFragment fragment = this.fragment;
      switch (this.id) {
      case 5: {
         // Unboxing means a null result would throw NullPointerException here.
         Boolean granted = (Boolean) result;
         if (!granted) {
            // On denial a dialog is shown with two actions: accessor 24 calls
            // showCompleteRoundIfNeeded, and accessor 25 falls to the default branch and sets
            // bottomSheetShown.
            PermissionHelper.showPermissionDialog(fragment.requireActivity(), fragment.getString(R.string.grant_permission_notifications), new HomeViewAccessor(fragment, 24), new HomeViewAccessor(fragment, 25));
         } else {
            fragment.showCompleteRoundIfNeeded();
         }
         return;
      }
      default: {
         ActivityResult activityResult = (ActivityResult) result;
         // -1 equals Activity.RESULT_OK; any other code reopens the complete-round dialog unless
         // isPromptSuppressed is set.
         if (activityResult.getResultCode() == -1) {
            fragment.onLauncherResultOk();
         } else if (!fragment.isPromptSuppressed) {
            fragment.showCompleteRoundDialog();
         }
         return;
      }
      }
   }

   @Override
   public final void onChanged(Object value) {
      GolfFragment fragment = this.fragment;
      switch (this.id) {
      case 1: {
         HomeEvent event = (HomeEvent) value;
         // The chain tests the event types one by one and stops at the first match; an event of
         // any other type does nothing.
         if (event instanceof R1BatteryEvent) {
            Lazy r1BatteryView = fragment.r1BatteryView;
            // The lazy view may yield null, in which case the level is dropped rather than stored
            // for later.
            if ((BatteryPercentageView) r1BatteryView.getValue() != null) {
               ((BatteryPercentageView) r1BatteryView.getValue()).updateBatteryLevel(((R1BatteryEvent) event).level);
            }
         } else if (event instanceof TitanBatteryEvent) {
            Lazy titanBatteryView = fragment.titanBatteryView;
            if ((BatteryPercentageView) titanBatteryView.getValue() != null) {
               ((BatteryPercentageView) titanBatteryView.getValue()).updateBatteryLevel(((TitanBatteryEvent) event).level);
            }
         } else if (event instanceof ClubBatteryEvent) {
            Lazy clubBatteryView = fragment.clubBatteryView;
            if ((BatteryPercentageView) clubBatteryView.getValue() != null) {
               ((BatteryPercentageView) clubBatteryView.getValue()).updateBatteryLevel(((ClubBatteryEvent) event).level);
            }
         } else if (event instanceof BallBatteryEvent) {
            Lazy ballBatteryView = fragment.ballBatteryView;
            if ((BatteryPercentageView) ballBatteryView.getValue() != null) {
               ((BatteryPercentageView) ballBatteryView.getValue()).updateBatteryLevel(((BallBatteryEvent) event).level);
            }
         } else if (event instanceof ChargeDialogEvent) {
            fragment.updateChargeDialog(true, ((ChargeDialogEvent) event).visible);
         } else if (event instanceof HideChargeEvent) {
            fragment.updateChargeDialog(false, false);
         } else if (event instanceof ChargeRangeFinderEvent) {
            // The listener is null while the fragment is detached, and the cast assumes the host
            // is a HomeActivity; any other host would throw ClassCastException.
            GolfListener listener = fragment.listener;
            if (listener != null) {
               HomeActivity activity = (HomeActivity) listener;
               // The layout is set up as a bottom sheet for the ChargeRangeFinder flow before it
               // is made visible.
               RelativeLayout layout = (RelativeLayout) activity.chargeRangeFinderLayout.getValue();
               Intrinsics.checkNotNullExpressionValue(layout, "rlChargeRangeFinder");
               activity.setupBottomSheet(layout, AppFlow.ChargeRangeFinder, true);
               activity.setChargeRangeFinderVisible(true);
            }
         }
         return;
      }
      case 2: {
         Boolean loading = (Boolean) value;
         // A null value from LiveData throws here instead of being treated as false.
         Intrinsics.checkNotNullExpressionValue(loading, "it");
         if (loading) {
            GolfListener listener = fragment.listener;
            if (listener != null) {
               ((DeviceConnectionActivity) listener).showLoader();
            }
         } else {
            GolfListener listener = fragment.listener;
            if (listener != null) {
               ((DeviceConnectionActivity) listener).hideLoader();
            }
         }
         return;
      }
      case 3: {
         HomeState state = (HomeState) value;
         // Only DENIED and ALLOWED change the permission state; other states are ignored.
         if (Intrinsics.areEqual(state, HomeStatus.DENIED)) {
            fragment.updatePermissionState(false);
         } else if (Intrinsics.areEqual(state, HomeStatus.ALLOWED)) {
            fragment.updatePermissionState(true);
         }
         return;
      }
      default: {
         HomeState state = (HomeState) value;
         // ENABLED shows the loader and DISABLED hides it; any other state leaves the loader as it
         // is.
         if (Intrinsics.areEqual(state, HomeStatus.ENABLED)) {
            GolfListener listener = fragment.listener;
            if (listener != null) {
               ((DeviceConnectionActivity) listener).showLoader();
            }
         } else if (Intrinsics.areEqual(state, HomeStatus.DISABLED)) {
            GolfListener listener = fragment.listener;
            if (listener != null) {
               ((DeviceConnectionActivity) listener).hideLoader();
            }
         }
         return;
      }
      }
   }
}
