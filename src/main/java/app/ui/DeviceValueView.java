package app.ui;

/**
 * One part of the device screen that a device event updates (connection, battery level,
 * firmware, speaker); update gets the event's value.
 */
public interface DeviceValueView {
    void update(int value);
}
