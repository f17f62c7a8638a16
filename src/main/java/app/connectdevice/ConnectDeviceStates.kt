package app.connectdevice

/**
 * The searching state's kind: the connect button and the pairing animation test the state for it
 * (`instanceof HideProgressEvent` in ConnectDeviceClickListener and ConnectDeviceViewLambda).
 */
abstract class HideProgressEvent : ConnectDeviceState()

/**
 * Searching for and connecting to the device; the connect button then reads "stop searching".
 */
object ConnectingState : HideProgressEvent()

/**
 * The connection attempt ended; the view model's isPairingPending tells success from failure.
 * The value is the companion (the timeout posts it); ConnectDeviceNoopLambda, the state that a
 * reported connection and the stop-searching tap post, is of this kind too.
 */
abstract class ConnectionFinishedState : ConnectDeviceState() {
    companion object : ConnectionFinishedState()
}

/**
 * Event: the phone has no Bluetooth support.
 */
object ConnectDeviceComposeLambda : ConnectDeviceState()

/**
 * Event that needs no reaction on screen.
 */
object ConnectDeviceLiveDataLambda : ConnectDeviceState()
