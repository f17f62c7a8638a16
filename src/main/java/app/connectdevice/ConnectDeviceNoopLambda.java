package app.connectdevice;

/**
 * Field-less singleton state that the connect button sets when it stops searching.
 */
public final class ConnectDeviceNoopLambda extends ConnectDeviceState {
    public static final ConnectDeviceNoopLambda instance = new ConnectDeviceNoopLambda();
}
