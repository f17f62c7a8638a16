/*
 * Gives a GolfFragment a no-argument function whose id picks what invoke yields. Ids 0–3 give
 * battery views, 4 the raw binding, 5 the content view, 6–10 cards, 15–18 layouts, 19–22 icons, 23
 * the header, 26 the footer and 27 upward labels. Ids 11–14, 24 and 25 run side effects and return
 * Unit. invoke reaches each helper getter only with ids from that getter's range, and each
 * getter's default branch covers the last id of its range.
 */
package app.home2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.views.BatteryPercentageView;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeViewAccessor extends Lambda implements Function0 {
   // Selects which view is returned or which action runs
   public final int id;
   public final GolfFragment owner;

   public HomeViewAccessor(GolfFragment owner, int id) {
      super(0);
      this.id = id;
      this.owner = owner;
   }

   public final AppCompatImageView getIconView() {
      GolfFragment owner = this.owner;
      switch (this.id) {
      case 19:
         return owner.getBinding().devices.firstIcon;
      case 20:
         return owner.getBinding().devices.secondIcon;
      case 21:
         return owner.getBinding().devices.thirdIcon;
      // Covers id 22.
      default:
         return owner.getBinding().devices.fourthIcon;
      }
   }

   public final AppCompatTextView getLabelView() {
      GolfFragment owner = this.owner;
      switch (this.id) {
      case 27:
         return owner.getBinding().devices.firstLabel;
      case 28:
         return owner.getBinding().devices.secondLabel;
      // Covers id 29 and any higher id, so for example 29 also returns the third label.
      default:
         return owner.getBinding().devices.thirdLabel;
      }
   }

   public final CardView getCardView() {
      GolfFragment owner = this.owner;
      switch (this.id) {
      case 6:
         return owner.getBinding().devices.firstCard;
      case 7:
         return owner.getBinding().mainCard;
      case 8:
         return owner.getBinding().devices.secondCard;
      case 9:
         return owner.getBinding().devices.thirdCard;
      // Covers id 10; id 7 returns the main card, so the device cards are ids 6, 8, 9 and 10.
      default:
         return owner.getBinding().devices.fourthCard;
      }
   }

   public final ConstraintLayout getLayoutView() {
      GolfFragment owner = this.owner;
      switch (this.id) {
      case 15:
         return owner.getBinding().devices.firstLayout;
      case 16:
         return owner.getBinding().devices.secondLayout;
      case 17:
         return owner.getBinding().devices.thirdLayout;
      // Covers id 18.
      default:
         return owner.getBinding().devices.fourthLayout;
      }
   }

   public final BatteryPercentageView getBatteryView() {
      GolfFragment owner = this.owner;
      switch (this.id) {
      case 0:
         return owner.getBinding().devices.firstBattery;
      case 1:
         return owner.getBinding().devices.secondBattery;
      case 2:
         return owner.getBinding().devices.thirdBattery;
      // Covers id 3.
      default:
         return owner.getBinding().devices.fourthBattery;
      }
   }

   public final void runAction() {
      GolfFragment owner = this.owner;
      switch (this.id) {
      case 11:
         // Id 11 shows the prompt only when it is not suppressed, while id 24 shows it
         // unconditionally.
         if (!owner.isPromptSuppressed) {
            owner.showCompleteRoundIfNeeded();
         }
         return;
      case 12:
         owner.getViewModel().bottomSheetShown = true;
         return;
      case 13:
         owner.getViewModel().bottomSheetShown = true;
         return;
      case 14:
         owner.getViewModel().bottomSheetShown = true;
         return;
      case 24:
         owner.showCompleteRoundIfNeeded();
         return;
      default:
         // Covers id 25, which like 12–14 only marks the bottom sheet as shown.
         owner.getViewModel().bottomSheetShown = true;
         return;
      }
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      GolfFragment owner = this.owner;
      switch (this.id) {
      case 0:
         return this.getBatteryView();
      case 1:
         return this.getBatteryView();
      case 2:
         return this.getBatteryView();
      case 3:
         return this.getBatteryView();
      case 4: {
         // Unlike the other cases, this reads the field directly and throws NullPointerException
         // if the binding has been cleared.
         GolfFragmentBinding binding = owner.binding;
         Intrinsics.checkNotNull(binding);
         return binding;
      }
      case 5:
         return owner.getBinding().content;
      case 6:
         return this.getCardView();
      case 7:
         return this.getCardView();
      case 8:
         return this.getCardView();
      case 9:
         return this.getCardView();
      case 10:
         return this.getCardView();
      case 11:
         this.runAction();
         return unit;
      case 12:
         this.runAction();
         return unit;
      case 13:
         this.runAction();
         return unit;
      case 14:
         this.runAction();
         return unit;
      case 15:
         return this.getLayoutView();
      case 16:
         return this.getLayoutView();
      case 17:
         return this.getLayoutView();
      case 18:
         return this.getLayoutView();
      case 19:
         return this.getIconView();
      case 20:
         return this.getIconView();
      case 21:
         return this.getIconView();
      case 22:
         return this.getIconView();
      case 23:
         return owner.getBinding().devices.header;
      case 24:
         this.runAction();
         return unit;
      case 25:
         this.runAction();
         return unit;
      case 26:
         return owner.getBinding().footer;
      case 27:
         return this.getLabelView();
      case 28:
         return this.getLabelView();
      default:
         return this.getLabelView();
      }
   }
}
