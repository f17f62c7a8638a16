/*
 * Builds a lookup table, sized to the number of DeviceType values, that maps positions 0 to 4 to
 * the numbers 1 to 5. Each store is wrapped so that a NoSuchFieldError is caught and leaves that
 * slot at 0.
 */
package app.base;

import app.ble2.DeviceType;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$app$ble2$DeviceType;

    static {
        int[] iArr = new int[DeviceType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$app$ble2$DeviceType = iArr;
    }
}
