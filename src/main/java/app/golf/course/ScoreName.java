/*
 * Score names from TripleEagle down to PlusNine, each with a fixed display label from getValue;
 * DoubleEagle shows ALBATROSS and entries past TripleBogey show +4 to +9.
 */
package app.golf.course;

public enum ScoreName {
    TripleEagle("TRIPLE EAGLE"),
    DoubleEagle("ALBATROSS"),
    Eagle("EAGLE"),
    Birdie("BIRDIE"),
    Par("PAR"),
    Bogey("BOGEY"),
    DoubleBogey("DOUBLE BOGEY"),
    TripleBogey("TRIPLE BOGEY"),
    PlusFour("+4"),
    PlusFive("+5"),
    PlusSix("+6"),
    PlusSeven("+7"),
    PlusEight("+8"),
    PlusNine("+9");

    private final String value;

    private ScoreName(String v) {
        this.value = v;
    }

    public final String getValue() {
        return this.value;
    }
}
