/*
 * Five kinds of scorecard row, each with a distinct integer code from 1 to 5 in declaration order.
 */
package app.golf.course;

public enum ScorecardRowType {
    Title(1),
    Club(2),
    Divider(3),
    FullView(4),
    MySlopeView(5);

    private final int value;

    ScorecardRowType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
