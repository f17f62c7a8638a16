/*
 * Single shared event telling the observer to redraw distances in the new unit.
 */
package app.club.flight;

public final class DistanceUnitChangedState extends ClubEvent {
    public static final DistanceUnitChangedState INSTANCE = new DistanceUnitChangedState();
}
