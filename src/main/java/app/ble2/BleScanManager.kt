/*
 * Runs Bluetooth LE scans for five device kinds through one shared system scanner, one stored scan
 * callback and one scanning flag. Each start method checks the adapter, Bluetooth and location
 * state and reports the first failure to the listener. If no scan is running, it posts a 15-second
 * delayed task on the main looper and starts a low-latency scan with an empty filter; if one is
 * running, it stops it instead. Each stop method clears the flag, passes the stored callback to
 * stopScan and drops it, so the next start creates a callback of its own kind. Function-typed
 * overloads wrap a lambda in a listener.
 */
package app.ble2

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.r0_2
import app.golf.overlay.FirebaseLocationLogger
import logging.Logger2
class BleScanManager(val context: Context) {

    /**
     * Read once at construction; null when the device has no adapter or the adapter gives no
     * scanner, as when Bluetooth is off, in which case getScanner tries again later.
     */
    var leScanner: BluetoothLeScanner? = BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner

    /**
     * Bound to the main looper, so the task each start method posts runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Kotlin view of isScanningRunning; both names read and write the same field, so Java and
     * Kotlin callers see one flag.
     */
    var scanning: Boolean
        get() = isScanningRunning
        set(value) {
            isScanningRunning = value
        }

    /** Whether a scan of this manager runs (scanning), as the application's Java start-up reads it. */
    @JvmField
    var isScanningRunning = false

    /**
     * Delay, in milliseconds, before the task posted at each scan start runs: 15 seconds.
     */
    val scanTimeoutMillis: Long = 15000

    /**
     * Shared by all five scan kinds; set by a start when empty and cleared by any stop that finds
     * a scan running.
     */
    var bleScanCallback: ScanCallback? = null
    /**
     * Same backing field as mCallback; replaced by each start call that passes its checks and
     * never cleared by the stop methods.
     */
    var callback: DeviceScanListener?
        get() = mCallback
        set(value) {
            mCallback = value
        }

    /** The listener of the running scan, as the Java scan callbacks read it (callback). */
    @JvmField
    var mCallback: DeviceScanListener? = null

    /**
     * Cleared at the top of every start call, before any check, so even a call that fails or only
     * stops a running scan empties it.
     */
    @JvmField
    val foundDevices = mutableSetOf<BluetoothDevice>()

    /**
     * Re-reads the adapter only when no scanner is cached; if there is still none, the !! throws
     * NullPointerException, so callers must know Bluetooth is on, as the start methods check
     * first.
     */
    fun getScanner(): BluetoothLeScanner {
        if (leScanner == null) {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            leScanner = bluetoothAdapter?.bluetoothLeScanner
        }
        return leScanner!!
    }

    /**
     * False both when the device has no adapter and when Bluetooth is switched off.
     */
    fun isBluetoothEnabled(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        return adapter != null && adapter.isEnabled
    }

    fun isLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return com.bumptech.glide.c_2.H(locationManager)
    }

    /**
     * Checks run in order: no adapter, Bluetooth off, location off. The first failure is reported
     * and the method returns without storing the listener or starting anything. A call made while
     * any scan runs stops that scan instead, so repeated calls toggle.
     */
    fun startRemoteScan(listener: DeviceScanListener) {
        foundDevices.clear()
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            listener.onError(BluetoothError.BLUETOOTH_NOT_SUPPORTED)
            return
        }
        if (!isBluetoothEnabled()) {
            listener.onError(BluetoothError.BLUETOOTH_NOT_ENABLED)
            return
        }
        if (!isLocationEnabled()) {
            listener.onError(BluetoothError.LOCATION_NOT_ENABLED)
            return
        }
        // Stored even when this call goes on to stop a running scan rather than start one.
        callback = listener

        if (!scanning) {
            // The delayed task is posted and the flag set before the scan starts.
            handler.postDelayed(ConnectionTask(this, 0), scanTimeoutMillis)
            scanning = true

            // The empty filter and low-latency mode together report every advertisement in range
            // as fast as the system allows.
            val scanRequest = buildScanRequest()
            val filters = scanRequest.first
            val settings = scanRequest.second
            val scanner = getScanner()
            // Each scan builds its callback of its own kind; the stop that ends the scan clears it.
            if (bleScanCallback == null) {
                bleScanCallback = ScanResultCallback(this, 3)
            }
            scanner.startScan(filters, settings, bleScanCallback)
        } else {
            // The remote kind's stop is used whichever kind's scan is running; stopScan receives
            // the shared stored callback either way.
            stopRemoteScan()
        }
    }

    /**
     * Same checks and toggle as startRemoteScan; only the kinds of delayed task and scan callback
     * differ.
     */
    fun startTitanScan(listener: DeviceScanListener) {
        foundDevices.clear()
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            listener.onError(BluetoothError.BLUETOOTH_NOT_SUPPORTED)
            return
        }
        if (!isBluetoothEnabled()) {
            listener.onError(BluetoothError.BLUETOOTH_NOT_ENABLED)
            return
        }
        if (!isLocationEnabled()) {
            listener.onError(BluetoothError.LOCATION_NOT_ENABLED)
            return
        }
        callback = listener

        if (!scanning) {
            handler.postDelayed(ConnectionTask(this, 4), scanTimeoutMillis)
            scanning = true

            val scanRequest = buildScanRequest()
            val scanner = getScanner()
            if (bleScanCallback == null) {
                bleScanCallback = ScanResultCallback(this, 4)
            }
            scanner.startScan(
                scanRequest.first, scanRequest.second, bleScanCallback
            )
        } else {
            // A running scan of any kind is stopped through stopTitanScan.
            stopTitanScan()
        }
    }

    /**
     * Same flow as startRemoteScan, with the range finder's own delayed task and scan callback.
     */
    fun startRangeFinderScan(listener: DeviceScanListener) {
        foundDevices.clear()
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            listener.onError(BluetoothError.BLUETOOTH_NOT_SUPPORTED)
            return
        }
        if (!isBluetoothEnabled()) {
            listener.onError(BluetoothError.BLUETOOTH_NOT_ENABLED)
            return
        }
        if (!isLocationEnabled()) {
            listener.onError(BluetoothError.LOCATION_NOT_ENABLED)
            return
        }
        callback = listener

        if (!scanning) {
            handler.postDelayed(ConnectionTask(this, 3), scanTimeoutMillis)
            scanning = true

            val scanRequest = buildScanRequest()
            val scanner = getScanner()
            if (bleScanCallback == null) {
                bleScanCallback = ScanResultCallback(this, 2)
            }
            scanner.startScan(
                scanRequest.first, scanRequest.second, bleScanCallback
            )
        } else {
            // Whatever kind is running, stopRangeFinderScan ends it.
            stopRangeFinderScan()
        }
    }

    /**
     * Same flow as startRemoteScan, with the duo's own delayed task and scan callback.
     */
    fun startDuoScan(listener: DeviceScanListener) {
        foundDevices.clear()
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            listener.onError(BluetoothError.BLUETOOTH_NOT_SUPPORTED)
            return
        }
        if (!isBluetoothEnabled()) {
            listener.onError(BluetoothError.BLUETOOTH_NOT_ENABLED)
            return
        }
        if (!isLocationEnabled()) {
            listener.onError(BluetoothError.LOCATION_NOT_ENABLED)
            return
        }
        callback = listener

        if (!scanning) {
            handler.postDelayed(ConnectionTask(this, 1), scanTimeoutMillis)
            scanning = true
            val scanRequest = buildScanRequest()
            val scanner = getScanner()
            if (bleScanCallback == null) {
                bleScanCallback = ScanResultCallback(this, 1)
            }
            scanner.startScan(
                scanRequest.first, scanRequest.second, bleScanCallback
            )
        } else {
            stopDuoScan()
        }
    }

    /**
     * Same flow as startRemoteScan, with the ace's own delayed task and scan callback.
     */
    fun startAceScan(listener: DeviceScanListener) {
        foundDevices.clear()
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            listener.onError(BluetoothError.BLUETOOTH_NOT_SUPPORTED)
            return
        }
        if (!isBluetoothEnabled()) {
            listener.onError(BluetoothError.BLUETOOTH_NOT_ENABLED)
            return
        }
        if (!isLocationEnabled()) {
            listener.onError(BluetoothError.LOCATION_NOT_ENABLED)
            return
        }
        callback = listener

        if (!scanning) {
            handler.postDelayed(ConnectionTask(this, 2), scanTimeoutMillis)
            scanning = true
            val scanRequest = buildScanRequest()
            val scanner = getScanner()
            if (bleScanCallback == null) {
                bleScanCallback = ScanResultCallback(this, 0)
            }
            scanner.startScan(
                scanRequest.first, scanRequest.second, bleScanCallback
            )
        } else {
            stopAceScan()
        }
    }

    // The connect screen passes the found-device handler as a function; a scan error only ends
    // that scan (the screen's timeout reports the failure).
    fun startRemoteScan(onFound: (BluetoothDevice) -> Unit) = startRemoteScan(FoundDeviceListener(onFound))

    fun startTitanScan(onFound: (BluetoothDevice) -> Unit) = startTitanScan(FoundDeviceListener(onFound))

    fun startRangeFinderScan(onFound: (BluetoothDevice) -> Unit) = startRangeFinderScan(FoundDeviceListener(onFound))

    fun startDuoScan(onFound: (BluetoothDevice) -> Unit) = startDuoScan(FoundDeviceListener(onFound))

    fun startAceScan(onFound: (BluetoothDevice) -> Unit) = startAceScan(FoundDeviceListener(onFound))

    /** Scan listener over a found-device function; errors are ignored. */
    class FoundDeviceListener(val onFound: (BluetoothDevice) -> Unit) : DeviceScanListener {
        // Each found device is handed straight to the wrapped function.
        override fun onDeviceFound(device: BluetoothDevice) = onFound(device)

        override fun onError(error: BluetoothError) {
        }
    }

    /**
     * Acts only while scanning. stopScan must receive the callback passed to startScan, which is
     * why the stored one is reused, and then cleared for the next scan's kind.
     */
    fun stopRemoteScan() {
        // Written on every call, including calls made when no scan is running.
        FirebaseLocationLogger.writeToDb("stopRemoteScan Called")
        Logger2.c()
        // When no scan is running, nothing beyond the two log calls happens, so a repeated stop is
        // harmless.
        if (scanning) {
            scanning = false
            if (bleScanCallback == null) {
                bleScanCallback = ScanResultCallback(this, 3)
            }
            getScanner().stopScan(bleScanCallback)
            bleScanCallback = null
        }
    }

    /**
     * Same sequence as stopRemoteScan; only the kind of the fallback callback differs.
     */
    fun stopTitanScan() {
        FirebaseLocationLogger.writeToDb("stopTitanScan Called")
        Logger2.c()
        if (scanning) {
            scanning = false
            if (bleScanCallback == null) {
                bleScanCallback = ScanResultCallback(this, 4)
            }
            getScanner().stopScan(bleScanCallback)
            bleScanCallback = null
        }
    }

    /**
     * Same sequence as stopRemoteScan, with a range-finder fallback callback.
     */
    fun stopRangeFinderScan() {
        FirebaseLocationLogger.writeToDb("stopRangeFinderScan Called")
        Logger2.c()
        if (scanning) {
            scanning = false
            if (bleScanCallback == null) {
                bleScanCallback = ScanResultCallback(this, 2)
            }
            getScanner().stopScan(bleScanCallback)
            bleScanCallback = null
        }
    }

    /**
     * Same sequence as stopRemoteScan, with a duo fallback callback.
     */
    fun stopDuoScan() {
        FirebaseLocationLogger.writeToDb("stopDuoScan Called")
        Logger2.c()
        if (scanning) {
            scanning = false
            if (bleScanCallback == null) {
                bleScanCallback = ScanResultCallback(this, 1)
            }
            getScanner().stopScan(bleScanCallback)
            bleScanCallback = null
        }
    }

    /**
     * Same sequence as stopRemoteScan, with an ace fallback callback.
     */
    fun stopAceScan() {
        FirebaseLocationLogger.writeToDb("stopAceScan Called")
        Logger2.c()
        if (scanning) {
            scanning = false
            if (bleScanCallback == null) {
                bleScanCallback = ScanResultCallback(this, 0)
            }
            getScanner().stopScan(bleScanCallback)
            bleScanCallback = null
        }
    }

    /**
     * Kind-neutral stop: unlike the named stops it writes nothing to the database, and its
     * fallback callback is a FilteredScanCallback with a null first argument.
     */
    fun stopScan() {
        Logger2.c()
        if (scanning) {
            scanning = false
            if (bleScanCallback == null) {
                bleScanCallback = FilteredScanCallback(null, this)
            }
            getScanner().stopScan(bleScanCallback)
            bleScanCallback = null
        }
    }

    companion object {
        /** Returns a [BluetoothDevice]'s name, or its address when it has no name. */
        val BluetoothDevice.deviceNameOrAddress get() = name ?: address

        /** The name the scan callbacks match prefixes against (the address when it has none). */
        @JvmStatic
        fun getDeviceNameOrAddress(manager: BleScanManager, device: BluetoothDevice): String = device.deviceNameOrAddress

        /**
         * Builds a new list and settings object on each call, so a caller may change the list
         * without affecting later scans.
         */
        fun buildScanRequest(): Pair<MutableList<ScanFilter>, ScanSettings> {
            val scanSettings: ScanSettings = ScanSettings.Builder().apply {
                setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            }.build()

            // A filter with no criteria matches every result; it is passed as a one-element list
            // rather than as null.
            val scanFilterList: ArrayList<ScanFilter> = arrayListOf(ScanFilter.Builder().build())
            return Pair(scanFilterList, scanSettings)
        }
    }
}
