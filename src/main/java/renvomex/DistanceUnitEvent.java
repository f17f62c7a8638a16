/*
 * Carries a saved distance unit from the view model to its observer.
 */
package renvomex;

public final class DistanceUnitEvent {
    public final String unit;

    public DistanceUnitEvent(String str) {
        this.unit = str;
    }
}
