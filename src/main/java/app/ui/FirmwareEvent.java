/*
 * DeviceEvent that carries a single immutable int value from its constructor.
 */
package app.ui;

public final class FirmwareEvent extends DeviceEvent{
    public final int value;

    public FirmwareEvent(int value){
        this.value=value;
    }
}
