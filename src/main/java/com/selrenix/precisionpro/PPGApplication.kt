/*
 * Holds app-wide state and reconnects saved Bluetooth devices. onCreate takes a preferences store,
 * a shared connection-state object and a course loader from the DI component, starts a one-off
 * startup task on a background thread, and builds one scan manager per device kind. Each connect
 * method reads a saved address from the preferences store, stops its own scanner, and scans again
 * only when no device of the same family is marked connected in the shared state. onCreate must
 * run before any connect method. onTrimMemory records when the UI leaves the foreground.
 */
package com.selrenix.precisionpro

import analytics.AnalyticsTracker
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentCallbacks2
import android.content.Context
import androidx.recyclerview.widget.r0_2
import app.ble2.BleScanManager
import app.ble.AppStartupRunnable
import app.ble.DeviceDiscoveryListener
import app.di.AppComponentHolder
import extensions.lazyNO
import extensions.lazyOPC
import app.golf.overlay.CourseLoader
import app.golf.overlay.FirebaseLocationLogger
import app.golf.overlay.PermissionHelper
import logging.Logger2
import app.prefs.PreferencesStore
import app.ble.util.DeviceHelper
import data.storage.AppLevelData
import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class PPGApplication : Application() {
    /**
     * Starts true, and within this class only onTrimMemory writes it, setting it to false when the
     * UI is hidden.
     */
    @JvmField var isForeground = true
    lateinit var spHelper: PreferencesStore
    lateinit var appLevelData: AppLevelData
    lateinit var jsonHelper: CourseLoader
    lateinit var speakerBleDiscoveryHelper: BleScanManager
    lateinit var rangeFinderBleDiscoveryHelper: BleScanManager
    lateinit var rangeFinderBleDiscoveryHelperTitan: BleScanManager
    lateinit var speakerBleDiscoveryHelperDuo: BleScanManager
    lateinit var speakerBleDiscoveryHelperRemote: BleScanManager

    companion object {
        /**
         * Static, so code without a context can reach the component. It is assigned in onCreate,
         * and reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponentHolder
    }

    /** The course loader (jsonHelper) the slope screens read through the application. */
    fun getCourseLoader(): CourseLoader = jsonHelper

    override fun onCreate() {
        super.onCreate()
        // The adapter is touched only when Bluetooth permissions are granted, and discovery is
        // cancelled straight after it starts, so no scan is left running.
        if (PermissionHelper.hasBluetoothPermissions(this)) {
            val bluetoothManager =
                getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            bluetoothManager.adapter.startDiscovery()
            bluetoothManager.adapter.cancelDiscovery()
        }

        // DI dependencies
        appComponent = AppComponentHolder(this)
        // These casts throw ClassCastException if a provider yields another type. All three fields
        // must be set before any connect method runs.
        AppComponentHolder.getInstance().component.apply {
            spHelper = remoteRepoProvider.get() as PreferencesStore
            appLevelData = authProvider.get() as AppLevelData
            jsonHelper = appLevelProvider.get() as CourseLoader
        }
        // Runs AppStartupRunnable once on a new background thread so it does not block onCreate.
        // The executor is not kept.
        val executor: Executor = Executors.newSingleThreadExecutor()
        executor.execute(AppStartupRunnable(this, 0))

        // Each device kind gets its own BleScanManager, so each connect method stops and restarts
        // only its own instance.
        speakerBleDiscoveryHelper = BleScanManager(applicationContext)
        rangeFinderBleDiscoveryHelper = BleScanManager(applicationContext)
        speakerBleDiscoveryHelperDuo = BleScanManager(applicationContext)
        rangeFinderBleDiscoveryHelperTitan = BleScanManager(applicationContext)
        speakerBleDiscoveryHelperRemote = BleScanManager(applicationContext)
    }

    /**
     * Covers the two speakers and the remote. connectR1 and connectTitan must be called
     * separately.
     */
    fun connectAll() {
        connectAce()
        connectDuo()
        connectRemote()
    }

    fun connectAce() {
        FirebaseLocationLogger.writeToDb("connectAce Called")
        Logger2.log()
        val address = spHelper.getSpeakerAddress()
        // Returns before touching the scanner when lazyNO() is true. A new scan starts only when
        // lazyOPC() holds.
        if (address.lazyNO()) {
            return
        }
        speakerBleDiscoveryHelper.stopScan()

        if (address.lazyOPC()) {
            // Ace and Duo share one check, so the scan is skipped while either speaker is
            // connected. By the time the listener is built, isConnected is always false.
            val isConnected = appLevelData.isAceConnected || appLevelData.isDuoConnected
            if (isConnected) {
                return
            }
            speakerBleDiscoveryHelper
                .startAceScan(DeviceDiscoveryListener(isConnected, this, 0))
        }
    }

    fun connectDuo() {
        FirebaseLocationLogger.writeToDb("connectDuo Called")
        val address = spHelper.getDuoAddress()
        if (address.lazyNO()) {
            return
        }
        speakerBleDiscoveryHelperDuo.stopScan()

        if (address.lazyOPC()) {
            val isConnected = appLevelData.isDuoConnected || appLevelData.isAceConnected
            if (isConnected) {
                return
            }
            speakerBleDiscoveryHelperDuo
                .startDuoScan(DeviceDiscoveryListener(isConnected, this, 1))
        }
    }

    fun connectR1() {
        FirebaseLocationLogger.writeToDb("connectR1 Called")
        val address = spHelper.getRangeFinderAddress()
        Logger2.log()
        if (address.lazyNO()) {
            return
        }
        rangeFinderBleDiscoveryHelper.stopScan()
        if (address.lazyOPC()) {
            // The range finders follow the same rule: an R1 or Titan connection skips this scan.
            val isConnected = appLevelData.isR1Connected || appLevelData.isTitanConnected
            if (isConnected) {
                return
            }
            rangeFinderBleDiscoveryHelper
                .startRangeFinderScan(DeviceDiscoveryListener(isConnected, this, 2))
        }
    }

    fun connectTitan() {
        FirebaseLocationLogger.writeToDb("connectTitan Called")
        val address = spHelper.getTitanAddress()
        Logger2.log()
        if (address.lazyNO()) {
            return
        }
        rangeFinderBleDiscoveryHelperTitan.stopScan()
        if (address.lazyOPC()) {
            val isConnected = appLevelData.isTitanConnected || appLevelData.isR1Connected
            if (isConnected) {
                return
            }
            rangeFinderBleDiscoveryHelperTitan
                .startTitanScan(
                    DeviceDiscoveryListener(isConnected, this, 3)
                )
        }
    }

    fun connectRemote() {
        FirebaseLocationLogger.writeToDb("connectRemote Called")
        val address = spHelper.getRemoteAddress()
        if (address.lazyNO()) {
            return
        }
        speakerBleDiscoveryHelperRemote.stopScan()

        if (address.lazyOPC()) {
            // Rereads the saved address and asks DeviceHelper to connect to it directly, then
            // starts a remote scan anyway. Unlike the other connect methods, this one checks no
            // connection state.
            val address = spHelper.getRemoteAddress()
            if (address.lazyOPC()) {
                DeviceHelper.connectDevice(applicationContext, address)
                DeviceHelper.connectRemote(true)
            }
            speakerBleDiscoveryHelperRemote
                .startRemoteScan(
                    r0_2(5, this)
                )
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only TRIM_MEMORY_UI_HIDDEN, sent when all UI is hidden, marks the app as backgrounded
        // and logs the event. Other levels go only to the superclass.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            isForeground = false
            AnalyticsTracker.logEvent("App Enters Background")
        }
    }
}
