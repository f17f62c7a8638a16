/*
 * Immutable DeviceEvent carrying a single int value, fixed in its constructor.
 */
package app.ui;

public final class BatteryLevelEvent extends DeviceEvent{
    public final int value;

    public BatteryLevelEvent(int value){
        this.value=value;
    }
}
