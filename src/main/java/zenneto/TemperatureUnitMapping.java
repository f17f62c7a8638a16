/*
 * The table is built once at class initialisation, indexed by ordinal and sized from values(), so
 * every constant has a slot.
 */
package zenneto;

import app.golf.course.TemperatureUnit;

// Maps each temperature unit to its case index for switch statements
public abstract class TemperatureUnitMapping {

    public static final int[] $SwitchMap$model$TemperatureUnit;

    static {
        int[] is = new int[TemperatureUnit.values().length];
        // Each entry is guarded on its own, so a NoSuchFieldError for one constant leaves only
        // that slot at its default 0.
        try {
            is[TemperatureUnit.Fahrenheit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemperatureUnit.Celsius.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemperatureUnit.Kelvin.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$TemperatureUnit = is;
    }
}
