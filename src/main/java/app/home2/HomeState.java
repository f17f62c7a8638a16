package app.home2;

/**
 * Base of the home golf tab's states.
 */
public abstract class HomeState {
}
