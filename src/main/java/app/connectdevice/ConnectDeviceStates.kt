package app.connectdevice

/**
 * Searching for and connecting to the device; the connect button then reads "stop searching".
 */
object ConnectingState : ConnectDeviceState()

/**
 * The connection attempt ended; the view model's isPairingPending tells success from failure.
 */
object ConnectionFinishedState : ConnectDeviceState()

/**
 * Event: the phone has no Bluetooth support.
 */
object ConnectDeviceComposeLambda : ConnectDeviceState()

/**
 * Event that needs no reaction on screen.
 */
object ConnectDeviceLiveDataLambda : ConnectDeviceState()
