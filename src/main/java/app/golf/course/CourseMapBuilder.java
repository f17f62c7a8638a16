/*
 * Turns a flat list of named course points into a CourseHoleMap keyed by hole number. Each
 * PitInfo's hole number picks or creates a HoleLayout. Its name is matched against codes built
 * from that number: H, then the hole padded to two digits, then a suffix. Both builders fill green
 * front, middle and back points and numbered tee boxes; getWithFrontBackPoints also fills four
 * numbered front/back point pairs per hole. Points are handled in list order, so a later point
 * with the same name overwrites an earlier one. One tee code that does not parse makes either
 * builder return null.
 */
package app.golf.course;

import android.location.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state: every call builds and returns a new map, and CourseHoleMap.Companion keeps one
 * shared instance.
 */
public final class CourseMapBuilder {
    private CourseMapBuilder() {
    }

    /**
     * Ignores its marker argument and delegates to the private constructor;
     * CourseHoleMap.Companion is created through this one.
     */
    public CourseMapBuilder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Returns the filled map, an empty map for an empty list, or null as soon as a name starts
     * with the tee code but the rest is not a whole number.
     */
    public final CourseHoleMap get(ArrayList<PitInfo> pits) {
        Intrinsics.checkNotNullParameter(pits, "pits");
        CourseHoleMap courseHoleMap = new CourseHoleMap();
        Iterator<PitInfo> it = pits.iterator();
        while (it.hasNext()) {
            PitInfo pit = it.next();
            Location location = pit.getLocation();
            // getHole stores an empty HoleLayout the first time a hole number appears, so every
            // hole number in the list gets an entry even when none of its names match a code.
            HoleLayout hole = courseHoleMap.getHole(pit.getHoleNo());
            if (hole != null) {
                // Set before setHole below, which keys the map by getNumber; this keeps that key
                // equal to the one getHole used.
                hole.setNumber(pit.getHoleNo());
            }
            // For hole 7 the codes are H07F, H07M, H07B and the tee prefix H07T; %02d only pads,
            // so hole 123 gives H123F.
            String greenFrontName = String.format("H%02dF", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(greenFrontName, "format(format, *args)");
            String greenMiddleName = String.format("H%02dM", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(greenMiddleName, "format(format, *args)");
            String greenBackName = String.format("H%02dB", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(greenBackName, "format(format, *args)");
            String teePrefix = String.format("H%02dT", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(teePrefix, "format(format, *args)");
            // areEqual accepts a null name and just reports no match, so points without a name
            // fall through every check.
            if (Intrinsics.areEqual(pit.getHoleName(), greenFrontName) && hole != null) {
                hole.setGreenFrontPosition(location);
            }
            if (Intrinsics.areEqual(pit.getHoleName(), greenMiddleName) && hole != null) {
                hole.setGreenMiddlePosition(location);
            }
            if (Intrinsics.areEqual(pit.getHoleName(), greenBackName) && hole != null) {
                hole.setGreenBackPosition(location);
            }
            // A name counts as a tee code only if it is non-null, at least as long as the prefix
            // and begins with it; the earlier checks keep substring from running on a name that is
            // too short.
            String holeName = pit.getHoleName();
            // Tee box points are named with the tee prefix followed by the tee box number
            if (holeName == null || holeName.length() < teePrefix.length() || !Intrinsics.areEqual(holeName.substring(0, teePrefix.length()), teePrefix)) {
                if (hole != null) {
                    // Non-tee points, including green codes and names that match nothing, put the
                    // same hole object back under its own number, so the entry stays present.
                    courseHoleMap.setHole(hole);
                }
            } else {
                try {
                    // Worked example: H07T2 yields 2, and H07T 1 yields 1 after trimming; H07TX,
                    // or plain H07T with empty text, makes parseInt throw.
                    String teeBoxText = holeName.substring(teePrefix.length(), holeName.length());
                    Intrinsics.checkNotNullExpressionValue(teeBoxText, "this as java.lang.String…ing(startIndex, endIndex)");
                    int teeBoxNumber = Integer.parseInt(StringsKt.trim(teeBoxText).toString());
                    // The tee box map is fetched from the hole and changed in place, so the point
                    // lands in the hole's own map; a repeated tee number replaces the earlier
                    // location.
                    if (!(hole == null || hole.getTeeBoxes() == null)) {
                        HashMap<Integer, Location> teeBoxes = hole.getTeeBoxes();
                        teeBoxes.put(Integer.valueOf(teeBoxNumber), location);
                    }
                    // Tee box 1 is also copied into its own field on the hole, as well as its
                    // entry in the tee box map.
                    if (teeBoxNumber == 1 && hole != null) {
                        hole.setTeeBoxOnePosition(location);
                    }
                    if (hole != null) {
                        courseHoleMap.setHole(hole);
                    }
                } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
                    // A bad tee code abandons the whole build: the partly filled map is dropped,
                    // and the caller gets null rather than a map missing that point.
                    return null;
                }
            }
        }
        // Reached only if every tee code in the list parsed.
        return courseHoleMap;
    }

    /**
     * Walks the list the same way as get, plus eight extra codes per hole for numbered points on
     * the green; hole 7 gives H07P1F through H07P4B. Empty input and bad tee codes lead to the
     * same results as in get.
     */
    public final CourseHoleMap getWithFrontBackPoints(ArrayList<PitInfo> pits) {
        Intrinsics.checkNotNullParameter(pits, "pits");
        CourseHoleMap courseHoleMap = new CourseHoleMap();
        Iterator<PitInfo> it = pits.iterator();
        while (it.hasNext()) {
            PitInfo pit = it.next();
            Location location = pit.getLocation();
            HoleLayout hole = courseHoleMap.getHole(pit.getHoleNo());
            if (hole != null) {
                hole.setNumber(pit.getHoleNo());
            }
            String greenFrontName = String.format("H%02dF", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(greenFrontName, "format(format, *args)");
            String greenMiddleName = String.format("H%02dM", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(greenMiddleName, "format(format, *args)");
            String greenBackName = String.format("H%02dB", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(greenBackName, "format(format, *args)");
            String teePrefix = String.format("H%02dT", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(teePrefix, "format(format, *args)");
            // These codes begin with H07P rather than the tee prefix, so after setting their point
            // they go down the non-tee branch below.
            String point1FrontName = String.format("H%02dP1F", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(point1FrontName, "format(format, *args)");
            String point1BackName = String.format("H%02dP1B", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(point1BackName, "format(format, *args)");
            String point2FrontName = String.format("H%02dP2F", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(point2FrontName, "format(format, *args)");
            String point2BackName = String.format("H%02dP2B", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(point2BackName, "format(format, *args)");
            String point3FrontName = String.format("H%02dP3F", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(point3FrontName, "format(format, *args)");
            String point3BackName = String.format("H%02dP3B", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(point3BackName, "format(format, *args)");
            String point4FrontName = String.format("H%02dP4F", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(point4FrontName, "format(format, *args)");
            String point4BackName = String.format("H%02dP4B", Arrays.copyOf(new Object[]{Integer.valueOf(pit.getHoleNo())}, 1));
            Intrinsics.checkNotNullExpressionValue(point4BackName, "format(format, *args)");
            if (Intrinsics.areEqual(pit.getHoleName(), greenFrontName) && hole != null) {
                hole.setGreenFrontPosition(location);
            }
            if (Intrinsics.areEqual(pit.getHoleName(), greenMiddleName) && hole != null) {
                hole.setGreenMiddlePosition(location);
            }
            if (Intrinsics.areEqual(pit.getHoleName(), greenBackName) && hole != null) {
                hole.setGreenBackPosition(location);
            }
            // Despite the double negative, this holds when the name equals this code and the hole
            // is non-null; each pair below follows the same pattern.
            if (!(!Intrinsics.areEqual(pit.getHoleName(), point1FrontName) || hole == null)) {
                hole.setGreenPoint1FrontPosition(location);
            }
            if (!(!Intrinsics.areEqual(pit.getHoleName(), point1BackName) || hole == null)) {
                hole.setGreenPoint1BackPosition(location);
            }
            if (!(!Intrinsics.areEqual(pit.getHoleName(), point2FrontName) || hole == null)) {
                hole.setGreenPoint2FrontPosition(location);
            }
            if (!(!Intrinsics.areEqual(pit.getHoleName(), point2BackName) || hole == null)) {
                hole.setGreenPoint2BackPosition(location);
            }
            if (!(!Intrinsics.areEqual(pit.getHoleName(), point3FrontName) || hole == null)) {
                hole.setGreenPoint3FrontPosition(location);
            }
            if (!(!Intrinsics.areEqual(pit.getHoleName(), point3BackName) || hole == null)) {
                hole.setGreenPoint3BackPosition(location);
            }
            if (!(!Intrinsics.areEqual(pit.getHoleName(), point4FrontName) || hole == null)) {
                hole.setGreenPoint4FrontPosition(location);
            }
            if (!(!Intrinsics.areEqual(pit.getHoleName(), point4BackName) || hole == null)) {
                hole.setGreenPoint4BackPosition(location);
            }
            // From here the tee handling matches get, including returning null for a tee code that
            // does not parse.
            String holeName = pit.getHoleName();
            // Tee box points are named with the tee prefix followed by the tee box number
            if (holeName == null || holeName.length() < teePrefix.length() || !Intrinsics.areEqual(holeName.substring(0, teePrefix.length()), teePrefix)) {
                if (hole != null) {
                    courseHoleMap.setHole(hole);
                }
            } else {
                try {
                    String teeBoxText = holeName.substring(teePrefix.length(), holeName.length());
                    Intrinsics.checkNotNullExpressionValue(teeBoxText, "this as java.lang.String…ing(startIndex, endIndex)");
                    int teeBoxNumber = Integer.parseInt(StringsKt.trim(teeBoxText).toString());
                    if (!(hole == null || hole.getTeeBoxes() == null)) {
                        HashMap<Integer, Location> teeBoxes = hole.getTeeBoxes();
                        teeBoxes.put(Integer.valueOf(teeBoxNumber), location);
                    }
                    if (teeBoxNumber == 1 && hole != null) {
                        hole.setTeeBoxOnePosition(location);
                    }
                    if (hole != null) {
                        courseHoleMap.setHole(hole);
                    }
                } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
                    return null;
                }
            }
        }
        return courseHoleMap;
    }
}
