package app.startup;

/**
 * Base of the events the splash view model posts on uiEvents: logo and countdown start, progress,
 * update required or available, and where to go next.
 */
public abstract class UiEvent {
}
