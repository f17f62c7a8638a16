package app.slope2;

/**
 * Base of the splash view model's events.
 */
public abstract class ResultHolder {
}
