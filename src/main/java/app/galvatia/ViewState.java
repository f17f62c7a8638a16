package app.galvatia;

/**
 * Base of the round details screen's states.
 */
public abstract class ViewState {
}
