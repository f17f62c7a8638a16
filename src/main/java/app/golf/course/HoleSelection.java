/*
 * Which holes are selected: all 18, front 9 or back 9, coded 1 to 3.
 */
package app.golf.course;

public enum HoleSelection {
    SEL_HOLE18(1),
    SEL_FRONT9(2),
    SEL_BACK9(3);

    private final int value;

    HoleSelection(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
