/*
 * Round state meaning no event, shared through the single INSTANCE.
 */
package app.club;

public final class NoneEvent extends RoundState {

  public static final NoneEvent INSTANCE = new NoneEvent();
}
