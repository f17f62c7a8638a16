package app.ble2;

/**
 * Set-up state of the rangefinder link, shared by GattCallbackRouter. Once services are found the
 * router calls prepare, marks servicesReady, notifyReady, schedules Callbacks.servicesCallback (the
 * first battery and slope query) and calls finishSetup. Until setup has finished every slope reply
 * is acted on; afterwards only a reply to a pending query (slopeRequested) is.
 */
public final class AuthController {
    /**
     * A slope query is waiting for its reply; the router clears it when the reply arrives.
     */
    public static boolean slopeRequested;
    /**
     * GATT services of the current link have been discovered.
     */
    public static boolean servicesReady;
    /**
     * Set by finishSetup, cleared by prepare for each new link.
     */
    private static boolean ready;

    private AuthController() {
    }

    public static boolean isReady() {
        return ready;
    }

    /**
     * The device name written before each rangefinder log entry.
     */
    public static String getLabel() {
        return RangeFinderHub.getDeviceName();
    }

    /**
     * Starts a new link's setup: nothing is pending and setup is not finished.
     */
    public static void prepare() {
        ready = false;
        slopeRequested = false;
    }

    /**
     * The device can take commands (services found, or it answered with a reading): the queued
     * commands are sent.
     */
    public static void notifyReady() {
        if (servicesReady) {
            RangeFinderHub.processQueue();
        }
    }

    public static void finishSetup() {
        ready = true;
    }
}
