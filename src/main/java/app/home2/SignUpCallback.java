/*
 * Gives a HomeViewModel a one-argument function whose id picks the handler. Ids 0, 2 and any id
 * above 3 take an exception and post its message as a HomeStatus to dialog events. Id 1 takes a
 * user, and id 3 reacts to an email-verified flag by posting a charge-dialog or hide event. Ids 1
 * and 2 clear the loading flag only while locationInitialized is false, and the other error paths
 * leave loading alone.
 */
package app.home2;

import androidx.lifecycle.MutableLiveData;

import com.selrenix.precisionpro.data.models.User;

import data.storage.AppLevelData;
import app.golf.overlay.SingleEventLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpCallback extends Lambda implements Function1 {
   // Selects which callback body runs
   public final int id;
   public final HomeViewModel viewModel;

   public SignUpCallback(HomeViewModel viewModel, int id) {
      super(1);
      this.id = id;
      this.viewModel = viewModel;
   }

   public final void handleError(Exception error) {
      HomeViewModel viewModel = this.viewModel;
      switch (this.id) {
      case 0: {
         Intrinsics.checkNotNullParameter(error, "it");
         SingleEventLiveData dialogEvents = viewModel.dialogEvents;
         String message = error.getMessage();
         // An exception without a message posts null, so observers receive null rather than a
         // HomeStatus.
         dialogEvents.setValue(message != null ? new HomeStatus(message) : null);
         return;
      }
      case 2: {
         Intrinsics.checkNotNullParameter(error, "it");
         // Loading is turned off only before HomeFragmentCallback has forwarded a location and set
         // locationInitialized.
         if (!viewModel.locationInitialized) {
            viewModel.loading.setValue(Boolean.FALSE);
         }
         String message = error.getMessage();
         HomeStatus status = message != null ? new HomeStatus(message) : null;
         viewModel.dialogEvents.setValue(status);
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(error, "it");
         SingleEventLiveData dialogEvents = viewModel.dialogEvents;
         String message = error.getMessage();
         dialogEvents.setValue(message != null ? new HomeStatus(message) : null);
         return;
      }
      }
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      HomeViewModel viewModel = this.viewModel;
      switch (this.id) {
      case 0:
         this.handleError((Exception) value);
         return unit;
      case 1:
         Intrinsics.checkNotNullParameter((User) value, "it");
         if (!viewModel.locationInitialized) {
            viewModel.loading.setValue(Boolean.FALSE);
         }
         return unit;
      case 2:
         this.handleError((Exception) value);
         return unit;
      case 3: {
         // Unboxing means a null value would throw NullPointerException.
         boolean booleanValue = (Boolean) value;
         // lastEmailVerified starts null, so the first value always passes, and repeats of the
         // same value are ignored.
         if (!Intrinsics.areEqual(booleanValue, viewModel.lastEmailVerified)) {
            viewModel.lastEmailVerified = booleanValue;
            AppLevelData appData = viewModel.appData;
            boolean loggedIn = appData.isUserLoggedIn();
            MutableLiveData chargeEvents = viewModel.chargeEvents;
            // A logged-in, unverified user gets a ChargeDialogEvent whose flag is true only if the
            // new-user verification flag is exactly FALSE, so a null flag gives
            // ChargeDialogEvent(false). Every other case posts HideChargeEvent.
            if (loggedIn && !booleanValue) {
               chargeEvents.postValue(new ChargeDialogEvent(Intrinsics.areEqual(appData.getUserProfile().isEmailVerifiedOfNewUser(), Boolean.FALSE)));
            } else {
               chargeEvents.postValue(HideChargeEvent.INSTANCE);
            }
         }
         return unit;
      }
      default:
         this.handleError((Exception) value);
         return unit;
      }
   }
}
