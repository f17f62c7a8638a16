/*
 * Stateless single-instance home event that calls updateChargeDialog(false, false) when observed.
 */
package app.home2;

public final class HideChargeEvent extends HomeEvent {
   public static final HideChargeEvent INSTANCE = new HideChargeEvent();
}
