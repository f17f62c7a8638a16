package app.ble2;

/**
 * The remote's broadcast events, one per action RemoteGattDevice sends: connected, disconnected,
 * a button command and a device interaction.
 */
public enum RemoteEvent {
    CONNECTED,
    DISCONNECTED,
    BUTTON_COMMAND,
    DEVICE_INTERACTION
}
