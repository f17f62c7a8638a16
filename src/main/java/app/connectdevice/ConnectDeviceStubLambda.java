/*
 * Holds five distinct instances of one empty ConnectDeviceState subtype. The class adds no fields,
 * so they differ only by identity, and an == check against one field fails for the other four.
 */
package app.connectdevice;

public final class ConnectDeviceStubLambda extends ConnectDeviceState {
    public static final ConnectDeviceStubLambda defaultLambda = new ConnectDeviceStubLambda();
    public static final ConnectDeviceStubLambda emptyLambda = new ConnectDeviceStubLambda();
    public static final ConnectDeviceStubLambda unitLambda = new ConnectDeviceStubLambda();
    public static final ConnectDeviceStubLambda nullLambda = new ConnectDeviceStubLambda();
    public static final ConnectDeviceStubLambda noopLambda = new ConnectDeviceStubLambda();
}
