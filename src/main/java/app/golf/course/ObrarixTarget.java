/*
 * Six target kinds, each pairing a snake_case code from getValue with a display label from
 * getLabelValue; for example, CARRY_WATER gives carry_water and Carry Water.
 */
package app.golf.course;

public enum ObrarixTarget {
    TO_BUNKER("to_bunker","To Bunker"),
    TO_HAZARD("to_hazard","To Hazard"),
    TO_FAIRWAY("to_fairway","To Fairway"),
    TO_WATER("to_water","To Water"),
    CARRY_WATER("carry_water","Carry Water"),
    CARRY_BUNKER("carry_bunker","Carry Bunker");

    private final String value;
    /**
     * Title-case text for display, kept separate from the code in value.
     */
    private final String labelValue;

    ObrarixTarget(String value, String labelValue) {
        this.value = value;
        this.labelValue = labelValue;
    }

    public final String getLabelValue() {
        return labelValue;
    }

    public final String getValue() {
        return value;
    }
}
