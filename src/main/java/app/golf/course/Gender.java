/*
 * Two gender options, each carrying the lowercase string code that getGenderValue returns.
 */
package app.golf.course;

public enum Gender {
    MALE("male"),
    FEMALE("female");

    private final String genderValue;

    private Gender(String value) {
        this.genderValue = value;
    }

    public final String getGenderValue() {
        return genderValue;
    }
}
