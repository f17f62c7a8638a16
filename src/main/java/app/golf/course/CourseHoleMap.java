/*
 * Per-hole layouts kept in a map keyed by hole number; CourseMapBuilder fills it and is reachable
 * as Companion.
 */
package app.golf.course;

import java.util.HashMap;

public final class CourseHoleMap {
    public static final CourseMapBuilder Companion = new CourseMapBuilder(null);
    private HashMap<Integer, HoleLayout> holes = new HashMap<>();

    /**
     * Creates and stores an empty HoleLayout on first access, so merely reading a hole number adds
     * it to the map.
     */
    public final HoleLayout getHole(int i) {
        if (this.holes.get(Integer.valueOf(i)) == null) {
            this.holes.put(Integer.valueOf(i), new HoleLayout());
        }
        return this.holes.get(Integer.valueOf(i));
    }

    public final HashMap<Integer, HoleLayout> getHoles() {
        return this.holes;
    }

    /**
     * Unlike getHole, this creates nothing and returns null when hole i+1 is absent, for example
     * past the last hole.
     */
    public final HoleLayout getNextHole(int i) {
        return this.holes.get(Integer.valueOf(i + 1));
    }

    public final HoleLayout getPreviousHole(int i) {
        return this.holes.get(Integer.valueOf(i - 1));
    }

    public final void setHole(HoleLayout hole) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hole, "hole");
        // Keys by the hole's own number and replaces any layout already stored under it.
        this.holes.put(Integer.valueOf(hole.getNumber()), hole);
    }

    public final void setHoles(HashMap<Integer, HoleLayout> hashMap) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
        // Swaps in the given map itself, so later changes made through either reference reach the
        // same map.
        this.holes = hashMap;
    }
}
