/*
 * Immutable DeviceEvent carrying one int value, set once at construction.
 */
package app.ui;

public final class ConnectionEvent extends DeviceEvent {
    public final int value;

    public ConnectionEvent(int value){
        this.value=value;
    }
}
