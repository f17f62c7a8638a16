package remote

import app.ble.util.DeviceHelper

/**
 * The connection to the golf remote: DeviceHelper keeps it (connectDevice stores the context and
 * address, connectRemote opens the link).
 */
typealias RemoteConnection = DeviceHelper
