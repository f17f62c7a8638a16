/*
 * Field-less RoundState singleton, shared through its public INSTANCE constant.
 */
package app.club;

public final class EmptyErrorHandler extends RoundState {
    public static final EmptyErrorHandler INSTANCE = new EmptyErrorHandler();

}
