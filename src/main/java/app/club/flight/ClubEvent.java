package app.club.flight;

/**
 * Base of the states the club details view model posts to ClubDetailsObserver.
 */
public abstract class ClubEvent implements FlightEvent {
}
