/*
 * State on navigationEvents that makes the club list fully redraw.
 */
package app.clubs;

public final class ClubsRefreshed extends ClubsState {
}
