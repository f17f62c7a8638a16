/*
 * Three club categories, each with a display string from getValue; for example, WoodHybrid gives
 * Woods/Hybrid.
 */
package app.golf.course;

public enum ClubType {
    WoodHybrid("Woods/Hybrid"),
    Iron("Iron"),
    Wedges("Wedges");

    private final String value;

    ClubType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
