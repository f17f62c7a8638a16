package ble;

import app.ble2.RangeFinderHub;

/**
 * Static access to the rangefinder hub for Kotlin callers.
 */
public final class RangeFinderHubHolder {
    private RangeFinderHubHolder() {
    }

    /**
     * True when the connected rangefinder is a Titan.
     */
    public static boolean isTitan() {
        return RangeFinderHub.isTitan();
    }
}
