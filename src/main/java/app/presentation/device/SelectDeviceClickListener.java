/*
 * Acts as every click callback on the device selection screen, with the index fixed at
 * construction deciding what a call does. invoke is the entry point: index 0 expects a
 * DialogInterface and goes home, and every other index casts its argument to a View and runs
 * onClick. In onClick, index 1 goes back, indexes 2 to 5 handle the R1, Titan, ACE and DUO cards,
 * and any other index picks the next screen from which devices are connected. All state is read
 * from the activity and its view model at click time.
 */
package app.presentation.device;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.selrenix.precisionpro.presentation.device.connectDevice.ConnectDeviceActivity;
import com.selrenix.precisionpro.presentation.device.selectDevice.SelectDeviceActivity;
import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.presentation.notificationPermission.NotificationPermissionActivity;
import com.selrenix.precisionpro.presentation.onBoardingFind.OnBoardingFindActivity;
import com.selrenix.precisionpro.presentation.rangeFinderDetails.RangeFinderDetailsActivity;
import com.selrenix.precisionpro.presentation.evmeLio.EvmeLioActivity;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.clubs.LazyUtils;

import org.jetbrains.anko.internals.AnkoInternals;
import app.ble2.DeviceType;

public final class SelectDeviceClickListener extends Lambda implements Function1 {
   /**
    * The index must match a branch in both invoke and onClick, because any unlisted value falls to
    * their default branches.
    */
   public final int index;
   public final SelectDeviceActivity activity;

   public SelectDeviceClickListener(SelectDeviceActivity activity, int index) {
      super(1);
      this.index = index;
      this.activity = activity;
   }

   /**
    * Each device card follows the same three-way rule. From golf detail with any device connected,
    * it opens the details screen for a result. From golf detail with nothing connected, it hands
    * off to the activity's connect action. Otherwise it opens the connect screen only if that
    * particular device is not yet connected. A null view fails the Kotlin parameter check.
    */
   public final void onClick(View view) {
      int clickHandler = this.index;
      SelectDeviceActivity activity = this.activity;
      DeviceType deviceType;
      Intent intent;
      switch (clickHandler) {
         case 1:
            Intrinsics.checkNotNullParameter(view, "it");
            activity.onBackPressed();
            break;
         case 2:
            Intrinsics.checkNotNullParameter(view, "it");
            // Any connected device, not only this one, is enough here. The extra carries the
            // tapped card's DeviceType, an enum and so Serializable, and 205 is the request code
            // returned with the result.
            if (activity.isFromGolfDetail && activity.getViewModel().isAnyDeviceConnected()) {
               intent = new Intent(activity, RangeFinderDetailsActivity.class);
               deviceType = DeviceType.R1_RANGEFINDER;
               intent.putExtra("connect_type", deviceType);
               activity.startActivityForResult(intent, 205);
            } else {
               // This branch is reached only from golf detail with nothing connected, because the
               // first condition already failed. The break skips the connect-screen check below.
               if (activity.isFromGolfDetail) {
                  SelectDeviceActivity.dispatchConnectAction(activity);
                  break;
               }

               // Outside golf detail, an already connected device leads nowhere. Example: R1
               // connected and isFromGolfDetail false make this test fail, so the case ends at the
               // break with no navigation.
               if (!activity.getViewModel().isR1RangefinderConnected()) {
                  intent = new Intent(activity, ConnectDeviceActivity.class);
                  deviceType = DeviceType.R1_RANGEFINDER;
                  intent.putExtra("connect_type", deviceType);
                  boolean redirectByDefault = true;
                  // Forwards the onboarding-redirect flag of the intent that started this
                  // activity. If that intent lacks the extra, true is forwarded.
                  intent.putExtra("is_redirect_to_on_boarding", activity.getIntent().getBooleanExtra("is_redirect_to_on_boarding", redirectByDefault));
                  activity.startActivity(intent);
                  break;
               }
            }
            break;
         case 3:
            Intrinsics.checkNotNullParameter(view, "it");
            if (activity.isFromGolfDetail && activity.getViewModel().isAnyDeviceConnected()) {
               intent = new Intent(activity, RangeFinderDetailsActivity.class);
               deviceType = DeviceType.TITAN_RANGEFINDER;
               intent.putExtra("connect_type", deviceType);
               activity.startActivityForResult(intent, 205);
            } else {
               if (activity.isFromGolfDetail) {
                  SelectDeviceActivity.dispatchConnectAction(activity);
                  break;
               }

               if (!activity.getViewModel().isTitanRangefinderConnected()) {
                  intent = new Intent(activity, ConnectDeviceActivity.class);
                  deviceType = DeviceType.TITAN_RANGEFINDER;
                  intent.putExtra("connect_type", deviceType);
                  boolean redirectByDefault = true;
                  intent.putExtra("is_redirect_to_on_boarding", activity.getIntent().getBooleanExtra("is_redirect_to_on_boarding", redirectByDefault));
                  activity.startActivity(intent);
                  break;
               }
            }
            break;
         case 4:
            Intrinsics.checkNotNullParameter(view, "it");
            if (activity.isFromGolfDetail && activity.getViewModel().isAnyDeviceConnected()) {
               // Both speaker cards open EvmeLioActivity as their details screen, where the
               // rangefinder cards open RangeFinderDetailsActivity. The rest of the logic mirrors
               // the rangefinder cases.
               intent = new Intent(activity, EvmeLioActivity.class);
               deviceType = DeviceType.ACE_SPEAKER;
               intent.putExtra("connect_type", deviceType);
               activity.startActivityForResult(intent, 205);
            } else {
               if (activity.isFromGolfDetail) {
                  SelectDeviceActivity.dispatchConnectAction(activity);
                  break;
               }

               if (!activity.getViewModel().isAceSpeakerConnected()) {
                  intent = new Intent(activity, ConnectDeviceActivity.class);
                  deviceType = DeviceType.ACE_SPEAKER;
                  intent.putExtra("connect_type", deviceType);
                  boolean redirectByDefault = true;
                  intent.putExtra("is_redirect_to_on_boarding", activity.getIntent().getBooleanExtra("is_redirect_to_on_boarding", redirectByDefault));
                  activity.startActivity(intent);
                  break;
               }
            }
            break;
         case 5:
            Intrinsics.checkNotNullParameter(view, "it");
            if (activity.isFromGolfDetail && activity.getViewModel().isAnyDeviceConnected()) {
               intent = new Intent(activity, EvmeLioActivity.class);
               deviceType = DeviceType.DUO_SPEAKER;
               intent.putExtra("connect_type", deviceType);
               activity.startActivityForResult(intent, 205);
            } else {
               if (activity.isFromGolfDetail) {
                  SelectDeviceActivity.dispatchConnectAction(activity);
                  break;
               }

               if (!activity.getViewModel().isDuoSpeakerConnected()) {
                  intent = new Intent(activity, ConnectDeviceActivity.class);
                  deviceType = DeviceType.DUO_SPEAKER;
                  intent.putExtra("connect_type", deviceType);
                  boolean redirectByDefault = true;
                  intent.putExtra("is_redirect_to_on_boarding", activity.getIntent().getBooleanExtra("is_redirect_to_on_boarding", redirectByDefault));
                  activity.startActivity(intent);
                  break;
               }
            }
            break;
         default:
            // invoke sends every index other than 0 to 5 here.
            Intrinsics.checkNotNullParameter(view, "it");
            // Home only once a rangefinder and the ACE speaker are both connected
            if ((activity.getViewModel().isTitanRangefinderConnected() || activity.getViewModel().isR1RangefinderConnected()) && activity.getViewModel().isAceSpeakerConnected()) {
               LazyUtils.openActivity(activity, HomeActivity.class, null);
               break;
            } else if (Build.VERSION.SDK_INT >= 33) {
               activity.startActivity(new Intent(activity, NotificationPermissionActivity.class));
               break;
            } else {
               // Anko starts the onboarding find screen with no extras, as the empty Pair array
               // shows.
               AnkoInternals.internalStartActivity(activity, OnBoardingFindActivity.class, new Pair[0]);
               break;
            }
      }

   }

   /**
    * Every branch returns Unit. Only index 0 casts its input to DialogInterface, so a listener
    * built with 0 must receive a dialog and every other index must receive a View.
    */
   @Override
   public final Object invoke(Object input) {
      int clickHandler = this.index;
      Unit unit = Unit.INSTANCE;
      switch (clickHandler) {
         case 0:
            Intrinsics.checkNotNullParameter((DialogInterface)input, "it");
            clickHandler = SelectDeviceActivity.defaultIndex;
            SelectDeviceActivity selectDeviceActivity = this.activity;
            selectDeviceActivity.getClass();
            // Opens home and then finishes this activity, so pressing back on home does not return
            // to the selection screen.
            LazyUtils.openActivity(selectDeviceActivity, HomeActivity.class, null);
            selectDeviceActivity.finish();
            return unit;
         case 1:
            this.onClick((View)input);
            return unit;
         case 2:
            this.onClick((View)input);
            return unit;
         case 3:
            this.onClick((View)input);
            return unit;
         case 4:
            this.onClick((View)input);
            return unit;
         case 5:
            this.onClick((View)input);
            return unit;
         default:
            this.onClick((View)input);
            return unit;
      }
   }
}
