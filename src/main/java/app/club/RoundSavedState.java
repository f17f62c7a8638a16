package app.club;

/**
 * Posted once a recorded round has been saved (also as EmptySuccessResult). The single shared instance; the class adds
 * nothing to RoundState.
 */
public class RoundSavedState extends RoundState {
    public static final RoundSavedState INSTANCE = new RoundSavedState();
}
