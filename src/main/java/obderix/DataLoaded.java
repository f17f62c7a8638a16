/*
 * Singleton UI state posted when a non-empty registration list has loaded.
 */
package obderix;

public final class DataLoaded extends UiState {

    public static final DataLoaded INSTANCE = new DataLoaded();
}
