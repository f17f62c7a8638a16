package app.britenex;

/**
 * The two shared instances are compared by equality to pick which slope screen opens.
 */
public final class SlopeNavigationEvent extends ClubSelectionEvent {
    public static final SlopeNavigationEvent slopeLandingEvent = new SlopeNavigationEvent();
    public static final SlopeNavigationEvent createMySlopeEvent = new SlopeNavigationEvent();
    /** My Slope is set up: the slope landing screen opens. */
    public static final SlopeNavigationEvent WITH_MY_SLOPE = slopeLandingEvent;
    /** No My Slope yet: the create-my-slope screen opens. */
    public static final SlopeNavigationEvent WITHOUT_MY_SLOPE = createMySlopeEvent;
}
