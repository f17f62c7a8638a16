/*
 * Shot directions with Integer codes 0 to 2; NoSelected's getValue returns null, not a number.
 */
package app.golf.course;

public enum ShotDirection {
    NoSelected((Integer)null),
    Fairway(0),
    MissLeft(1),
    MissRight(2);

    private final Integer value;

    private ShotDirection(Integer v) {
        this.value = v;
    }

    public final Integer getValue() {
        return this.value;
    }
}
