package listeners;

/**
 * Listener of the battery-low view's got-it button.
 */
public interface BatteryLowListener {
}
