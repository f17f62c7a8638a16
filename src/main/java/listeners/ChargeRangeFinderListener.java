package listeners;

/**
 * Listener of the charge-rangefinder view's got-it button.
 */
public interface ChargeRangeFinderListener {
}
