package obderix;

/**
 * State posted when the loaded registrations list is empty.
 */
public final class EmptyState extends UiState {
    public static final EmptyState INSTANCE = new EmptyState();
}
