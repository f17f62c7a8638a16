/*
 * Singleton state telling the fragment to show the clubs grid.
 */
package app.clubs;

public final class ClubsLoaded extends ClubsState {
    public static final ClubsLoaded INSTANCE = new ClubsLoaded();
}
