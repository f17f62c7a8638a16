/*
 * Shared finished-state value the view model's state is set to when stopping.
 */
package app.connectdevice;

public final class ConnectDeviceNoopLambda extends ConnectionFinishedState {
    public static final ConnectDeviceNoopLambda instance = new ConnectDeviceNoopLambda();
}
