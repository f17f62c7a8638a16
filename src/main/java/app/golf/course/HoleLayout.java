/*
 * Holds the mutable layout and marker state of one hole: tee box locations, green front, middle
 * and back points with elevations in metres, four front/back pairs of further green points, and
 * user and marker positions. Almost every member is a getter/setter pair that stores or returns
 * the field as is, with no checks. The constructor gives the tee box map, the first tee and the
 * three main green points non-null starting values, so both distance helpers run on a fresh
 * instance. Those helpers take metres from Location.distanceTo and scale them to yards.
 */
package app.golf.course;

import android.location.Location;

import java.util.HashMap;

public final class HoleLayout {
    /**
     * Elevation in metres; as a primitive it reads 0.0 until set, so it cannot signal absence.
     */
    private double draggableMarkerLocationElevationMeters;
    private Location flagMarkerLocation;
    /**
     * Boxed Double, unlike the other elevations, so null can mean no elevation was stored; callers
     * unboxing it must check for null first.
     */
    private Double flagMarkerLocationElevationMeters;
    /**
     * Starts true because the constructor sets it, not at the Java default of false.
     */
    private boolean hasUserUpdatedMiddleMarkerPosition;
    private Location greenBackPosition;
    private Location greenFrontPosition;
    private Location greenMiddlePosition;
    /**
     * The three green elevations are primitives defaulting to 0.0, so an unset one cannot be told
     * apart from a stored 0.0.
     */
    private double greenBackElevationMeters;
    private double greenMiddleElevationMeters;
    private double greenFrontElevationMeters;
    /**
     * The eight numbered green points get no constructor default and stay null until their setters
     * are called.
     */
    private Location greenPoint1BackPosition;
    private Location greenPoint1FrontPosition;
    private Location greenPoint2BackPosition;
    private Location greenPoint2FrontPosition;
    private Location greenPoint3BackPosition;
    private Location greenPoint3FrontPosition;
    private Location greenPoint4BackPosition;
    private Location greenPoint4FrontPosition;
    /**
     * Null until set; nothing in this class reads it or ties it to
     * hasUserUpdatedMiddleMarkerPosition.
     */
    private Location middleMarkerManuallyAdjustedPosition;
    private int number;
    /**
     * Tee box locations keyed by Integer; only the values are read here, by
     * getNearestTeeBoxDistance, and the keys are never used in this class.
     */
    private HashMap<Integer, Location> teeBoxes;
    /**
     * Kept apart from teeBoxes; the constructor does not put it in the map, so it counts toward
     * getNearestTeeBoxDistance only if a caller adds it there.
     */
    private Location teeBoxOnePosition;
    private double teeBoxOneElevationMeters;
    private double usersLocationElevationMeters;
    private Location usersLocationAtWhichUpdatedMiddleMarkerPosition;

    public final double getDraggableMarkerLocationElevationMeters() {
        return this.draggableMarkerLocationElevationMeters;
    }

    public final void setDraggableMarkerLocationElevationMeters(double draggableMarkerLocationElevationMeters) {
        this.draggableMarkerLocationElevationMeters = draggableMarkerLocationElevationMeters;
    }

    public final Location getFlagMarkerLocation() {
        return this.flagMarkerLocation;
    }

    public final void setFlagMarkerLocation(Location flagMarkerLocation) {
        this.flagMarkerLocation = flagMarkerLocation;
    }

    public final Double getFlagMarkerLocationElevationMeters() {
        return this.flagMarkerLocationElevationMeters;
    }

    public final void setFlagMarkerLocationElevationMeters(Double flagMarkerLocationElevationMeters) {
        this.flagMarkerLocationElevationMeters = flagMarkerLocationElevationMeters;
    }

    public final boolean getHasUserUpdatedMiddleMarkerPosition() {
        return this.hasUserUpdatedMiddleMarkerPosition;
    }

    public final void setHasUserUpdatedMiddleMarkerPosition(boolean hasUserUpdatedMiddleMarkerPosition) {
        this.hasUserUpdatedMiddleMarkerPosition = hasUserUpdatedMiddleMarkerPosition;
    }

    public final Location getGreenBackPosition() {
        return this.greenBackPosition;
    }

    public final void setGreenBackPosition(Location greenBackPosition) {
        this.greenBackPosition = greenBackPosition;
    }

    public final Location getGreenFrontPosition() {
        return this.greenFrontPosition;
    }

    public final void setGreenFrontPosition(Location greenFrontPosition) {
        this.greenFrontPosition = greenFrontPosition;
    }

    public final Location getGreenMiddlePosition() {
        return this.greenMiddlePosition;
    }

    public final void setGreenMiddlePosition(Location greenMiddlePosition) {
        this.greenMiddlePosition = greenMiddlePosition;
    }

    public final double getGreenBackElevationMeters() {
        return this.greenBackElevationMeters;
    }

    public final void setGreenBackElevationMeters(double greenBackElevationMeters) {
        this.greenBackElevationMeters = greenBackElevationMeters;
    }

    public final double getGreenMiddleElevationMeters() {
        return this.greenMiddleElevationMeters;
    }

    public final void setGreenMiddleElevationMeters(double greenMiddleElevationMeters) {
        this.greenMiddleElevationMeters = greenMiddleElevationMeters;
    }

    public final double getGreenFrontElevationMeters() {
        return this.greenFrontElevationMeters;
    }

    public final void setGreenFrontElevationMeters(double greenFrontElevationMeters) {
        this.greenFrontElevationMeters = greenFrontElevationMeters;
    }

    public final Location getGreenPoint1BackPosition() {
        return this.greenPoint1BackPosition;
    }

    public final void setGreenPoint1BackPosition(Location greenPoint1BackPosition) {
        this.greenPoint1BackPosition = greenPoint1BackPosition;
    }

    public final Location getGreenPoint1FrontPosition() {
        return this.greenPoint1FrontPosition;
    }

    public final void setGreenPoint1FrontPosition(Location greenPoint1FrontPosition) {
        this.greenPoint1FrontPosition = greenPoint1FrontPosition;
    }

    public final Location getGreenPoint2BackPosition() {
        return this.greenPoint2BackPosition;
    }

    public final void setGreenPoint2BackPosition(Location greenPoint2BackPosition) {
        this.greenPoint2BackPosition = greenPoint2BackPosition;
    }

    public final Location getGreenPoint2FrontPosition() {
        return this.greenPoint2FrontPosition;
    }

    public final void setGreenPoint2FrontPosition(Location greenPoint2FrontPosition) {
        this.greenPoint2FrontPosition = greenPoint2FrontPosition;
    }

    public final Location getGreenPoint3BackPosition() {
        return this.greenPoint3BackPosition;
    }

    public final void setGreenPoint3BackPosition(Location greenPoint3BackPosition) {
        this.greenPoint3BackPosition = greenPoint3BackPosition;
    }

    public final Location getGreenPoint3FrontPosition() {
        return this.greenPoint3FrontPosition;
    }

    public final void setGreenPoint3FrontPosition(Location greenPoint3FrontPosition) {
        this.greenPoint3FrontPosition = greenPoint3FrontPosition;
    }

    public final Location getGreenPoint4BackPosition() {
        return this.greenPoint4BackPosition;
    }

    public final void setGreenPoint4BackPosition(Location greenPoint4BackPosition) {
        this.greenPoint4BackPosition = greenPoint4BackPosition;
    }

    public final Location getGreenPoint4FrontPosition() {
        return this.greenPoint4FrontPosition;
    }

    public final void setGreenPoint4FrontPosition(Location greenPoint4FrontPosition) {
        this.greenPoint4FrontPosition = greenPoint4FrontPosition;
    }

    public final Location getMiddleMarkerManuallyAdjustedPosition() {
        return this.middleMarkerManuallyAdjustedPosition;
    }

    public final void setMiddleMarkerManuallyAdjustedPosition(Location middleMarkerManuallyAdjustedPosition) {
        this.middleMarkerManuallyAdjustedPosition = middleMarkerManuallyAdjustedPosition;
    }

    public final int getNumber() {
        return this.number;
    }

    public final void setNumber(int number) {
        this.number = number;
    }

    /**
     * Returns the stored map itself, not a copy, so entries a caller adds or removes change what
     * getNearestTeeBoxDistance scans.
     */
    public final HashMap<Integer, Location> getTeeBoxes() {
        return this.teeBoxes;
    }

    /**
     * Stores the caller's map by reference; passing null makes the next getNearestTeeBoxDistance
     * call throw NullPointerException when it reads the values.
     */
    public final void setTeeBoxes(HashMap<Integer, Location> teeBoxes) {
        this.teeBoxes = teeBoxes;
    }

    public final Location getTeeBoxOnePosition() {
        return this.teeBoxOnePosition;
    }

    /**
     * Setting null here makes getTeeBoxToGreenBackDistanceInYards throw NullPointerException,
     * since it calls distanceTo on this field.
     */
    public final void setTeeBoxOnePosition(Location teeBoxOnePosition) {
        this.teeBoxOnePosition = teeBoxOnePosition;
    }

    public final double getTeeBoxOneElevationMeters() {
        return this.teeBoxOneElevationMeters;
    }

    public final void setTeeBoxOneElevationMeters(double teeBoxOneElevationMeters) {
        this.teeBoxOneElevationMeters = teeBoxOneElevationMeters;
    }

    public final double getUsersLocationElevationMeters() {
        return this.usersLocationElevationMeters;
    }

    public final void setUsersLocationElevationMeters(double usersLocationElevationMeters) {
        this.usersLocationElevationMeters = usersLocationElevationMeters;
    }

    public final Location getUsersLocationAtWhichUpdatedMiddleMarkerPosition() {
        return this.usersLocationAtWhichUpdatedMiddleMarkerPosition;
    }

    public final void setUsersLocationAtWhichUpdatedMiddleMarkerPosition(Location usersLocationAtWhichUpdatedMiddleMarkerPosition) {
        this.usersLocationAtWhichUpdatedMiddleMarkerPosition = usersLocationAtWhichUpdatedMiddleMarkerPosition;
    }

    /**
     * Returns the straight-line distance in yards from userLocation to the closest tee box in
     * teeBoxes, keeping the smallest value seen in one pass. Example: tee boxes 100 m and 150 m
     * away give 109.361 and about 164.04 yards, so 109.361 is returned. With an empty map the loop
     * never runs and Double.MAX_VALUE comes back, so callers must treat that value as no tee box;
     * a null userLocation throws only once the map has an entry.
     */
    public final double getNearestTeeBoxDistance(Location userLocation) {
        double nearestDistance = Double.MAX_VALUE;

        for (Location loc : this.teeBoxes.values()) {
            // Metres to yards.
            double distance = userLocation.distanceTo(loc) * 1.09361;
            if (distance < nearestDistance) {
                nearestDistance = distance;
            }
        }
        return nearestDistance;
    }

    /**
     * Yards from the first tee box to the back of the green; teeBoxes is not consulted. The float
     * metres are widened and boxed, so the result is never null. Example: 200 m gives 218.722
     * yards; on a fresh instance both points sit at 0,0 and the result is 0.0.
     */
    public final Double getTeeBoxToGreenBackDistanceInYards() {
        // Metres to yards.
        return this.teeBoxOnePosition.distanceTo(this.greenBackPosition) * 1.09361;
    }

    /**
     * Leaves the eight numbered green points, the flag and marker positions and the user location
     * null, and every primitive elevation at 0.0.
     */
    public HoleLayout() {
        // An empty map rather than null lets getNearestTeeBoxDistance return Double.MAX_VALUE
        // instead of throwing before any tee box is added.
        HashMap<Integer, Location> teeBoxMap = new HashMap<>();
        this.teeBoxes = teeBoxMap;

        // Each placeholder is a separate Location at latitude 0, longitude 0, so mutating one
        // returned by a getter does not move the others.
        Location location = new Location("unknown location");
        location.setLatitude(0.0);
        location.setLongitude(0.0);
        this.teeBoxOnePosition = location;
        location = new Location("unknown location");
        location.setLatitude(0.0);
        location.setLongitude(0.0);
        this.greenFrontPosition = location;
        location = new Location("unknown location");
        location.setLatitude(0.0);
        location.setLongitude(0.0);
        this.greenMiddlePosition = location;
        location = new Location("unknown location");
        location.setLatitude(0.0);
        location.setLongitude(0.0);
        this.greenBackPosition = location;
        this.hasUserUpdatedMiddleMarkerPosition = true;
    }
}
