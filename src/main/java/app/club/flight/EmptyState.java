/*
 * Event the observer accepts without changing anything on screen.
 */
package app.club.flight;

public final class EmptyState extends ClubEvent {
}
