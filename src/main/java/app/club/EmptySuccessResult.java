package app.club;

/**
 * Green state posted when a score post succeeds with nothing more to show: the round-saved state
 * (RoundSavedState, which the record-round sheet observes) under the name PostScoreCoroutine uses.
 */
public final class EmptySuccessResult extends RoundSavedState {
    public static final EmptySuccessResult INSTANCE = new EmptySuccessResult();
}
