/*
 * Holds a lookup table from DeviceType ordinal to a 1-based case label, for switching on
 * DeviceType by number.
 */
package app.ui;

import app.ble2.DeviceType;

public abstract class DeviceTypeSwitchMap {
    // Maps DeviceType ordinals to switch case labels.
    public static final int[] $SwitchMap$app$ble2$DeviceType;

    static {
        // Sized to the enum, so any ordinal above 3 keeps the value 0, which matches no label. For
        // example, ordinal 2 maps to 3.
        int[] mapping = new int[DeviceType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ble2$DeviceType = mapping;
    }
}
