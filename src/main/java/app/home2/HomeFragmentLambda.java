/*
 * Gives a GolfFragment a no-argument function whose id chooses what invoke returns. Ids 0 to 3
 * return one of four text views, read from the fragment's binding at call time rather than
 * captured. Id 4 returns the fragment's view model factory. Any other id runs the permission flow
 * that leads to the complete-round dialog and returns Unit.
 */
package app.home2;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.home.HomeActivity;

import app.base.ViewModelFactory;
import data.storage.AppLevelData;
import app.golf.overlay.PermissionHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeFragmentLambda extends Lambda implements Function0 {
   // Selects which view is returned or which action runs
   public final int id;
   public final GolfFragment owner;

   public HomeFragmentLambda(GolfFragment owner, int id) {
      super(0);
      this.id = id;
      this.owner = owner;
   }

   public final AppCompatTextView getTextView() {
      GolfFragment owner = this.owner;
      switch (this.id) {
      case 0:
         return owner.getBinding().devices.fourthLabel;
      case 1:
         return owner.getBinding().titleText;
      case 2:
         return owner.getBinding().subtitleText;
      // Covers id 3, the last id routed here from invoke.
      default:
         return owner.getBinding().statusText;
      }
   }

   @Override
   public final Object invoke() {
      GolfFragment owner = this.owner;
      switch (this.id) {
      case 0:
         return this.getTextView();
      case 1:
         return this.getTextView();
      case 2:
         return this.getTextView();
      case 3:
         return this.getTextView();
      case 4: {
         ViewModelFactory factory = owner.viewModelFactory;
         // An unset factory throws UninitializedPropertyAccessException; the throw null after it
         // is never reached.
         if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
         }
         return factory;
      }
      default: {
         // Three outcomes. With no location permission and the intro not yet shown, the intro is
         // marked shown and the location sheet opens. Otherwise, if notification permission is
         // held, the recent-round check runs. Otherwise notification permission is requested. A
         // missing location permission whose intro was already shown reaches the second or third
         // branch.
         if (!PermissionHelper.hasLocationPermission(owner.requireActivity()) && !owner.getAppLevelData().isLocationIntroductionDialogShown()) {
            AppLevelData appLevelData = owner.getAppLevelData();
            Boolean shown = Boolean.TRUE;
            // The flag is written before the sheet is shown, even if the listener is null and
            // nothing appears.
            appLevelData.memoryCache.put("is_location_introduction_dialog_shown", shown);
            GolfListener listener = owner.listener;
            if (listener != null) {
               ((HomeActivity) listener).showLocationPermissionSheet();
            }
         } else if (PermissionHelper.hasNotificationPermission(owner.requireActivity())) {
            // A resumed round from within about 48 hours opens the dialog, and locationRequested
            // then stops HomeFragmentCallback from forwarding further fixes to the view model.
            if (owner.getViewModel().hasRecentLocation()) {
               owner.showCompleteRoundDialog();
               owner.getViewModel().locationRequested = true;
            } else {
               // Cleared so that later fixes reach updateLocation again.
               owner.getViewModel().locationRequested = false;
               // Permission is requested only if the intro was never shown and no fix has arrived
               // yet.
               if (!owner.getAppLevelData().isLocationIntroductionDialogShown() && owner.location == null) {
                  owner.requestLocationPermission();
               }
            }
         } else {
            owner.requestNotificationPermission();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
