/*
 * Marker UiState with one shared INSTANCE; it makes the observer rebuild round stats.
 */
package app.customreport.ui;

public final class RoundsLoaded extends UiState {
    public static final RoundsLoaded INSTANCE = new RoundsLoaded();
}
