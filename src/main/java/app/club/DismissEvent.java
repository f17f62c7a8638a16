/*
 * Round state with no data, shared through the single INSTANCE.
 */
package app.club;

public final class DismissEvent extends RoundState {

  public static final DismissEvent INSTANCE = new DismissEvent();
}
