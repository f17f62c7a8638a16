/*
 * UiState for a failed load; the message argument is not kept.
 */
package app.customreport.ui;

public final class LoadFailed extends UiState {
    public LoadFailed(String message) {}
}
