/*
 * Three ordered levels, Low to High, whose getValue codes are 0, 1 and 2.
 */
package app.golf.course;

public enum Level2 {
    Low(0),
    Medium(1),
    High(2);

    private final int value;

    private Level2(int v) {
        this.value = v;
    }

    public final int getValue() {
        return this.value;
    }
}
