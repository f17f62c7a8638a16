/*
 * Singleton state telling the fragment to show the empty-bag layout.
 */
package app.clubs;

public final class ClubsEmpty extends ClubsState {
    public static final ClubsEmpty INSTANCE = new ClubsEmpty();
}
