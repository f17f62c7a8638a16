/*
 * Field-free RoundState subtype with one shared static INSTANCE.
 */
package app.club;

public final class RetryState extends RoundState {

    public static final RetryState INSTANCE = new RetryState();
}
