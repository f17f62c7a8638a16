/*
 * Field-less RoundState singleton, shared through its public INSTANCE constant.
 */
package app.club;

public final class EmptySuspendResult extends RoundState {
    public static final EmptySuspendResult INSTANCE = new EmptySuspendResult();

}
