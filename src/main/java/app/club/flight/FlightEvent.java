package app.club.flight;

/**
 * Type of the club screens' event stream values; ClubEvent and its states implement it.
 */
public interface FlightEvent {
}
