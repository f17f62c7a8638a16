/*
 * Marker UiState with one shared INSTANCE; observers test it with instanceof.
 */
package app.customreport.ui;

public final class ReportLoaded extends UiState {
    public static final ReportLoaded INSTANCE = new ReportLoaded();
}
