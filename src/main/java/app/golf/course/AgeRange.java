/*
 * Six age brackets in ascending order, from below 18 to above 60, each carrying a camelCase string
 * code that getAgeRangeValue returns.
 */
package app.golf.course;

public enum AgeRange {

    BELOW18("below18"),
    FROM18TO30("from18To30"),
    FROM31TO40("from31To40"),
    FROM41TO50("from41To50"),
    FROM51TO60("from51To60"),
    ABOVE60("above60");

    private final String ageRangeValue;

    private AgeRange(String value) {
        this.ageRangeValue = value;
    }

    public final String getAgeRangeValue() {
        return ageRangeValue;
    }
}
