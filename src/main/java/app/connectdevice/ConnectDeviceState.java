package app.connectdevice;

/**
 * Base of the connect-device screen's states and one-off events (the view model's stateFlow and
 * eventFlow), handled by ConnectDeviceStateObserver.
 */
public abstract class ConnectDeviceState {
}
