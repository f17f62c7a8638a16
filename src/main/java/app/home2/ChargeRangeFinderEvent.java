/*
 * Stateless single-instance home event that opens the charge range finder sheet.
 */
package app.home2;

public final class ChargeRangeFinderEvent extends HomeEvent {
   public static final ChargeRangeFinderEvent INSTANCE = new ChargeRangeFinderEvent();
}
