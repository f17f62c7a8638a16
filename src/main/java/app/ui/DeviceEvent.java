package app.ui;

/**
 * A change reported by the connected device to the device screen; each subclass carries one
 * kind of value.
 */
public abstract class DeviceEvent {
}
