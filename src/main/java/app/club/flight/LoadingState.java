/*
 * Shared event that makes the observer refresh club pages and reload shots.
 */
package app.club.flight;

public final class LoadingState extends ClubEvent {
    public static final LoadingState INSTANCE = new LoadingState();
}
