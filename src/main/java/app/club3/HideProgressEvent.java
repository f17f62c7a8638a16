package app.club3;

/**
 * State posted when a save step is done; the observer leaves the screen as it is.
 */
public final class HideProgressEvent extends UiState {
    public static final HideProgressEvent INSTANCE = new HideProgressEvent();
}
