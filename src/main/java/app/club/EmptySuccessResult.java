package app.club;

/**
 * Green state posted when a score post succeeds with nothing more to show.
 */
public final class EmptySuccessResult extends RoundState {
    public static final EmptySuccessResult INSTANCE = new EmptySuccessResult();
}
