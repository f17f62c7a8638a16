package app.callbacks;

import app.ble2.AuthController;
import app.ble2.RangeFinderHub;
import app.ble2.SpeakerHub;

/**
 * Shared runnables of the BLE router. servicesCallback asks a newly set-up rangefinder for its
 * battery level and slope state; duoReminder ends the Duo button-2 window, so the next button-1
 * press is spoken again.
 */
public final class Callbacks {
    public static final Runnable servicesCallback = () -> {
        AuthController.slopeRequested = true;
        RangeFinderHub.requestBatteryLevel();
        RangeFinderHub.requestSlope();
    };

    public static final Runnable duoReminder = () -> SpeakerHub.reconnecting = false;

    private Callbacks() {
    }
}
