package app.club;

/**
 * Green state that returns the green view to its start after loading.
 */
public final class ResetState extends RoundState {
    public static final ResetState INSTANCE = new ResetState();
}
