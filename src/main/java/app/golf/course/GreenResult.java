/*
 * Green outcomes coded -2 to 4 by getValue: NoSelected -2, NoGir -1, Gir 0, and four penalty
 * directions 1 to 4.
 */
package app.golf.course;

public enum GreenResult {
    NoSelected(-2),
    NoGir(-1),
    Gir(0),
    PenaltyUp(1),
    PenaltyRight(2),
    PenaltyDown(3),
    PenaltyLeft(4);

    private final int value;

    private GreenResult(int v) {
        this.value = v;
    }

    public final int getValue() {
        return this.value;
    }
}
