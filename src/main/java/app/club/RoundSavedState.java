package app.club;

/**
 * Posted once a recorded round has been saved. The single shared instance; the class adds
 * nothing to RoundState.
 */
public final class RoundSavedState extends RoundState {
    public static final RoundSavedState INSTANCE = new RoundSavedState();
}
