package app.club3;

/**
 * State posted once the flight data is saved.
 */
public final class SavedState extends UiState {
    public static final SavedState instance = new SavedState();
}
