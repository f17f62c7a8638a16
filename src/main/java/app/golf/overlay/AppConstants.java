package app.golf.overlay;

import analytics.AnalyticsTracker;

/** Global constants shared across the app. */
public abstract class AppConstants {

    // Creates a tracker instance once when this class is loaded; the instance is not kept.
    static {
        new AnalyticsTracker(4, 0);
    }

    /**
     * Being a compile-time constant, reading it does not run the static block.
     */
    public static final int DEFAULT_ID = 0;

    /** Reading it loads the class (and runs the static block above). */
    public static final Object lock = new Object();
}
