package app.home2;

/**
 * Base of the device battery and charge events shown on the home golf tab.
 */
public abstract class HomeEvent {
}
