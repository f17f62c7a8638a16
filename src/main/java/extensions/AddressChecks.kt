package extensions

import android.bluetooth.BluetoothAdapter

/**
 * Checks on a stored device address. lazyNO: no device was ever saved (null or empty), so there is
 * nothing to reconnect to. lazyOPC: the saved text is a well-formed Bluetooth address
 * ("00:11:22:AA:BB:CC"), so a scan for it may start.
 */
fun String?.lazyNO(): Boolean = this.isNullOrEmpty()

fun String?.lazyOPC(): Boolean = this != null && BluetoothAdapter.checkBluetoothAddress(this)
