package app.customreport.ui;

/**
 * Base of the custom report details screen's states.
 */
public abstract class UiState {
}
