/*
 * Home event whose flag becomes updateChargeDialog's second argument when observed.
 */
package app.home2;

public final class ChargeDialogEvent extends HomeEvent {
   public final boolean visible;

   public ChargeDialogEvent(boolean visible) {
      this.visible = visible;
   }
}
