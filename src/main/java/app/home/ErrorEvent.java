package app.home;

/**
 * Base of the events the home view model posts to the home screen.
 */
public abstract class ErrorEvent {
}
