package app.britenex;

/**
 * The two shared instances are compared by equality to pick which slope screen opens.
 */
public final class SlopeNavigationEvent extends ClubSelectionEvent {
    public static final SlopeNavigationEvent slopeLandingEvent = new SlopeNavigationEvent();
    public static final SlopeNavigationEvent createMySlopeEvent = new SlopeNavigationEvent();
}
