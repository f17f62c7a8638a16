/*
 * Provides lazy view lookups for the device selection screen: a Function0 whose construction index
 * picks one view from the activity's binding. invoke maps index ranges to helpers: 0–3 battery
 * views, 4–7 cards, 8–11 layouts, 12–16 icons, 17 the device container, and 18 and above or any
 * negative index text views. Each lookup reads activity.binding when called, so it must run after
 * the activity has assigned it. Within each four-index group the devices come in the order DUO
 * speaker, rangefinder, speaker, Titan.
 */
package app.presentation.device;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.cardview.widget.CardView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.presentation.device.selectDevice.SelectDeviceActivity;

import com.selrenix.precisionpro.views.BatteryPercentageView;

import app.actionmode.MultiHolder;

import app.ui.binding.DeviceStatusBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SelectDeviceViewGetter extends Lambda implements Function0 {
   /**
    * The index is set at construction and never changes. invoke and the matching helper both
    * switch on it, so a new index needs a case in both.
    */
   public final int index;
   public final SelectDeviceActivity activity;

   public SelectDeviceViewGetter(SelectDeviceActivity activity, int index) {
      super(0);
      this.index = index;
      this.activity = activity;
   }

   /**
    * Indexes 13, 14 and 15 give the DUO, rangefinder and speaker connectivity icons. Index 16,
    * like any other value, falls to the Titan icon. Only index 12 reads binding.second instead of
    * the device-status binding.
    */
   public final AppCompatImageView iconView() {
      int clickHandler = index;
      SelectDeviceActivity activity = this.activity;
      MultiHolder binding;
      switch (clickHandler) {
         case 12:
            binding = activity.binding;
            if (binding != null) {
               return (AppCompatImageView)binding.second;
            }

            // Kotlin's lateinit guard always throws here, naming the property. The throw null
            // after it is never reached and only lets the method end without a return value.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 13:
            binding = activity.binding;
            if (binding != null) {
               // Every device branch casts binding.third to DeviceStatusBinding, and the cast
               // throws ClassCastException if that slot holds another type.
               return ((DeviceStatusBinding)binding.third).duoSpeakerConnectivityIcon;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 14:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).rangeFinderConnectivityIcon;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 15:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).speakerConnectivityIcon;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         // The default branch doubles as the Titan case. Calling this helper directly with an
         // index outside 12–16 therefore returns the Titan icon rather than failing.
         default:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).titanConnectivityIcon;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
      }
   }

   /**
    * Indexes 18 to 21 give the DUO, rangefinder, speaker and Titan status texts in turn. Unlike
    * the other helpers, the Titan text has its own case, and the default returns binding.fourth.
    */
   public final AppCompatTextView textView() {
      int clickHandler = index;
      SelectDeviceActivity activity = this.activity;
      MultiHolder binding;
      switch (clickHandler) {
         case 18:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).duoSpeakerStatus;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 19:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).rangeFinderStatus;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 20:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).speakerStatus;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 21:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).titanStatus;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         default:
            binding = activity.binding;
            if (binding != null) {
               // invoke reaches this branch for index 22 and above or any negative index. Example:
               // index 25 returns the text view held in binding.fourth.
               return (AppCompatTextView)binding.fourth;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
      }
   }

   /**
    * Looks up cards for indexes 4 to 7: DUO speaker, rangefinder, speaker, then Titan through the
    * default branch, which also catches any other index.
    */
   public final CardView cardView() {
      int clickHandler = index;
      SelectDeviceActivity activity = this.activity;
      MultiHolder binding;
      switch (clickHandler) {
         case 4:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).duoSpeakerCard;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 5:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).rangeFinderCard;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 6:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).speakerCard;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         default:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).titanCard;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
      }
   }

   /**
    * Looks up layouts for indexes 8 to 11 in the same device order. Index 11, and any index
    * outside 8–10, gives the Titan layout.
    */
   public final ConstraintLayout layoutView() {
      int clickHandler = index;
      SelectDeviceActivity activity = this.activity;
      MultiHolder binding;
      switch (clickHandler) {
         case 8:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).duoSpeakerLayout;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 9:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).rangeFinderLayout;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 10:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).speakerLayout;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         default:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).titanLayout;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
      }
   }

   /**
    * Looks up battery views for indexes 0 to 3: 0 DUO speaker, 1 rangefinder, 2 speaker, default
    * Titan. Example: invoke on index 3 calls this helper, no case matches, and titanBattery is
    * returned.
    */
   public final BatteryPercentageView batteryView() {
      int clickHandler = index;
      SelectDeviceActivity activity = this.activity;
      MultiHolder binding;
      switch (clickHandler) {
         case 0:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).duoSpeakerBattery;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 1:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).rangeFinderBattery;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         case 2:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).speakerBattery;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         default:
            binding = activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).titanBattery;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
      }
   }

   /**
    * Returns Object so one class can hand back image views, text views, cards, layouts, battery
    * views and the container. The caller must cast the result to the type its index yields.
    */
   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            return this.batteryView();
         case 1:
            return this.batteryView();
         case 2:
            return this.batteryView();
         case 3:
            return this.batteryView();
         case 4:
            return this.cardView();
         case 5:
            return this.cardView();
         case 6:
            return this.cardView();
         case 7:
            return this.cardView();
         case 8:
            return this.layoutView();
         case 9:
            return this.layoutView();
         case 10:
            return this.layoutView();
         case 11:
            return this.layoutView();
         case 12:
            return this.iconView();
         case 13:
            return this.iconView();
         case 14:
            return this.iconView();
         case 15:
            return this.iconView();
         // iconView has no case for index 16, so the Titan icon comes from its default branch.
         case 16:
            return this.iconView();
         case 17:
            // No helper covers the device container, so it is fetched inline behind the same
            // lateinit guard.
            MultiHolder binding = this.activity.binding;
            if (binding != null) {
               return ((DeviceStatusBinding)binding.third).deviceContainer;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         case 18:
            return this.textView();
         case 19:
            return this.textView();
         case 20:
            return this.textView();
         case 21:
            return this.textView();
         // Any index above 21 or below 0 lands here and returns binding.fourth through textView's
         // default branch.
         default:
            return this.textView();
      }
   }
}
