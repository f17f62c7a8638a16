/*
 * Keeps one shared GATT connection to a single remote Bluetooth device and draws bitmaps and
 * marker options for a map. connectDevice must run first. It records the context and address and
 * builds the RemoteGattDevice, and connectRemote and disconnect do nothing until a context has
 * been stored. connectRemote takes the connection's lock and asks the main looper to connect. It
 * then waits up to five seconds on the lock's condition, then waits for services and enables
 * receiving, stopping at the first step that fails. The bitmap methods copy a background resource
 * and draw text on it, and createMarkerOptions chooses an icon and anchor and wraps a location in
 * MarkerOptions.
 */
package app.ble.util

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.JsonReader
import androidx.core.content.res.ResourcesCompat
import app.ble2.RangeFinderIdleWaitTask
import app.ble2.RemoteGattDevice
import app.golf.overlay.FirebaseLocationLogger
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.selrenix.precisionpro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * The app's device and map-marker helpers: the remote's GATT connection (connect, reconnect,
 * disconnect) and the label, distance and marker bitmaps of the golf map. The library code that was
 * merged into this object stands in DeviceHelperLibraryCode.kt (kept out of the build).
 */
object DeviceHelper {
    /**
     * Assigned in connectDevice just before it is handed to a new RemoteGattDevice.
     */
    private lateinit var device: BluetoothDevice
    /**
     * Address from the last connectDevice call; a different address on the next call makes the old
     * connection close.
     */
    private var deviceAddress = ""

    /**
     * Non-null once connectDevice has run; connectRemote and disconnect return early while it is
     * null.
     */
    private var appContext: Context? = null
    /**
     * The one shared connection, exposed as a plain field to Java callers; null until
     * connectDevice, and set back to null when the address changes.
     */
    @JvmField
    var gattConnection: RemoteGattDevice? = null

    /**
     * Calling again with the same address keeps the existing connection and only updates the
     * context. For example, A then A reuses the connection, while A then B closes A's gatt under
     * its lock and builds a new RemoteGattDevice for B.
     */
    @JvmStatic
    fun connectDevice(context: Context, deviceAddress: String) {
        // If connecting to a different device, close current ble connection first.
        if (appContext != null && deviceAddress != DeviceHelper.deviceAddress) {
            gattConnection?.let { gatt ->
                gatt.lock.lock()
                // The handle is closed and cleared under the lock, so no other thread holding the
                // lock sees a closed but non-null gatt.
                gatt.gatt?.let {
                    it.close()
                    gatt.gatt = null
                }
                gatt.services = null
                // Back to the state before any connection attempt.
                gatt.connectionState = -1
                gatt.lock.unlock()
            }
            // Forces the branch below to build a new connection for the new address.
            gattConnection = null
        }

        DeviceHelper.appContext = context
        DeviceHelper.deviceAddress = deviceAddress
        if (gattConnection == null) {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            device = bluetoothManager.adapter.getRemoteDevice(DeviceHelper.deviceAddress)
            gattConnection = RemoteGattDevice(context, device)
        }
    }

    /**
     * It waits on the lock's condition while the connect step runs on the main looper. Called from
     * the main thread, that step could not run until the wait timed out.
     */
    @JvmStatic
    fun connectRemote(initiated: Boolean) {
        FirebaseLocationLogger.writeToDb("Remote Connect Called")
        if (appContext == null) return
        gattConnection?.let {
            // Set before any connect attempt; disconnect clears it again.
            it.initiated = initiated

            val gattLocker = it
            gattLocker.lock.lock()
            var connected = true
            // Already connected: the lock is released and the method goes straight on to the
            // service and receiving steps.
            if (gattLocker.connectionState == BluetoothProfile.STATE_CONNECTED) {
                gattLocker.lock.unlock()
            } else {
                val gatt = gattLocker.gatt
                val uiHandler = Handler(Looper.getMainLooper())
                // The connect step (a new GATT connection while gatt is null) runs on the main looper.
                uiHandler.post(app.slider.DispatchRunnable(9, it, gatt))

                try {
                    // await releases the lock while waiting, so the connection's callbacks can
                    // take it and signal. It returns on a signal or after 5000 ms, and the state
                    // below is checked either way.
                    gattLocker.connectCondition.await(5000, TimeUnit.MILLISECONDS)
                } catch (ex: InterruptedException) {
                    ex.printStackTrace()
                }

                // A timeout and an interrupt both end here with connected false, so the method
                // returns before the service step.
                if (gattLocker.connectionState != BluetoothProfile.STATE_CONNECTED) connected = false
                gattLocker.lock.unlock()
                "<-- connect(): " + if (connected) "TRUE" else "FALSE"
                Logger2.debug()
            }
            if (!connected) return

            Logger2.debug()
            // Each later step runs only if the one before it returned true; a false from
            // awaitServices leaves receiving off.
            if (!gattConnection!!.awaitServices()) return

            Logger2.debug()
            if (!gattConnection!!.enableReceiving3()) return

            Logger2.debug()
        }
    }

    /**
     * Clears initiated at once, then launches a RangeFinderIdleWaitTask on the IO dispatcher
     * without waiting for it, so the call returns straight away.
     */
    @JvmStatic
    fun disconnect()  {
        if (appContext != null) {
            gattConnection?.initiated = false
            CoroutineScope(Dispatchers.IO).launch(
                block = { RangeFinderIdleWaitTask(null).invoke(this, null) }
            )
        }
    }

    /**
     * The decoded background is copied as a mutable bitmap, since a Canvas can only draw on a
     * mutable one. The text is then centred horizontally. Sizes scale with display density: at
     * density 2 the text is 20 px.
     */
    @JvmStatic
    fun createLabelBitmap(context: Context, table: String): Bitmap {
        val resources = context.resources
        val scale = resources.displayMetrics.density
        val ic_bg = BitmapFactory.decodeResource(resources, 2131230960)
        val bitmapConfig = ic_bg.config
        val bitmap = ic_bg.copy(bitmapConfig!!, true)

        val proximaNovaSemiBoldFont =
                ResourcesCompat.getFont(context, R.font.proxima_nova_semi_bold)

        val canvas = Canvas(bitmap!!)
        val mainTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            typeface = proximaNovaSemiBoldFont
            textSize = 10 * scale
            setShadowLayer(1f, 0f, 1f, Color.WHITE)
        }

        val bounds = Rect()
        mainTextPaint.getTextBounds(table, 0, table.length, bounds)
        // Integer division: a 100 px wide bitmap with 37 px of text starts at x = 31.
        val x = (bitmap.width - bounds.width()) / 2
        // y is the text baseline, placed 2 × density pixels above the vertical middle.
        val y = (bitmap.height - 4 * scale) / 2


        canvas.drawText(table, x.toFloat(), y, mainTextPaint)
        return bitmap
    }

    /**
     * Lays out three texts in one row on a copied background: table, then gDistance in the larger
     * bold paint, then yards.
     */
    @JvmStatic
    fun createDistanceBitmap(context: Context, table: String, gDistance: String, yards: String): Bitmap {
        val resources = context.resources
        val scale = resources.displayMetrics.density
        val ic_bg = BitmapFactory.decodeResource(resources, 2131230955)
        val bitmapConfig = ic_bg.config
        val bitmap = ic_bg.copy(bitmapConfig!!, true)
        val proximaNovaSemiBoldFont =
                ResourcesCompat.getFont(context, R.font.proxima_nova_semi_bold)
        val proximaBoldFont = ResourcesCompat.getFont(context, R.font.proxima_nova_bold)

        val canvas = Canvas(bitmap!!)

        val mainTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            typeface = proximaNovaSemiBoldFont
            textSize = 10 * scale
            setShadowLayer(1f, 0f, 1f, Color.WHITE)
        }

        val distanceTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            typeface = proximaBoldFont
            textSize = 18 * scale
            setShadowLayer(1f, 0f, 1f, Color.WHITE)
        }

        val subTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            typeface = proximaNovaSemiBoldFont
            textSize = 10 * scale
            setShadowLayer(1f, 0f, 1f, Color.WHITE)
        }

        val tableBounds = Rect()
        mainTextPaint.getTextBounds(table, 0, table.length, tableBounds)

        val distanceBounds = Rect()
        distanceTextPaint.getTextBounds(gDistance, 0, gDistance.length, distanceBounds)

        val yardsBounds = Rect()
        subTextPaint.getTextBounds(yards, 0, yards.length, yardsBounds)

        val space = 10 * scale
        // This is the width left after the three texts and a 10 × density gap, and half of it
        // becomes the left margin. At density 1, a width of 120 with texts of 20, 30 and 15 gives
        // 45, so xStart is 22.5. If the texts are wider than the bitmap, this value is negative
        // and the row starts left of the edge.
        val totalSpaceNeeded = bitmap.width - tableBounds.width() - distanceBounds.width() - yardsBounds.width() - space

        val xStart : Float= totalSpaceNeeded / 2
        val y = (bitmap.height - 4 * scale) / 2

        canvas.drawText(table, xStart, y, mainTextPaint)
        // The two 5 × density gaps, after table and after gDistance, make up the 10 × density
        // reserved above. In the example, gDistance is drawn at 27.5 + 20 = 47.5 and yards at
        // 82.5, ending at 97.5, which leaves 22.5 on the right as well.
        var xPos =  xStart + 5 * scale

        canvas.drawText(gDistance, xPos + tableBounds.width() , y, distanceTextPaint)
        xPos = xPos + tableBounds.width() + 5 * scale + distanceBounds.width()

        canvas.drawText(yards, xPos , y, mainTextPaint)

        return bitmap
    }

    /**
     * Returns null whenever location is null, whatever the other arguments. Without a bitmap, the
     * icon is a drawable chosen by markerType. With a bitmap, the bitmap is used as given and
     * markerType only chooses the anchor.
     */
    @JvmStatic
    fun createMarkerOptions(context: Context?, location: Location?, markerType: Int, draggable: Boolean, bitmap: Bitmap?): MarkerOptions? {
        // markerType counts the marker kinds from 1.
        val drawable = when (markerType - 1) {
            // Example: markerType 2 or 4 gives 1 or 3 here; markerType 5 gives 4, the one drawable
            // handled separately below.
            1, 3 -> 2131231515
            4 -> 2131231560
            7 -> 2131230909
            8 -> 2131231071
            9 -> 2131231211
            else -> 2131231514
        }
        var markerOptions: MarkerOptions? = null
        var latLng: LatLng? = null
        if (location != null) {
            latLng = LatLng(location.latitude, location.longitude)
        }
        if (bitmap == null) {
            // This one drawable is redrawn into a larger transparent bitmap instead of being used
            // directly.
            if (drawable == 2131231560) {
                if (latLng != null) {
                    markerOptions = MarkerOptions()
                    markerOptions.position(latLng)
                    markerOptions.anchor(0.5f, 0.5f)
                    markerOptions.draggable(draggable)
                    Logger2.debug()
                    val cloudInfo : Bitmap = BitmapFactory.decodeResource(context!!.resources, drawable)
                    val sOverscaleBitmapSize = context.resources.getDimension(R.dimen.space_16dp)
                    // The space_16dp padding is split evenly between the two sides, so the image
                    // stays centred and the 0.5 anchor still falls on its middle. A 40 × 40 image
                    // with 32 px of padding gives a 72 × 72 bitmap with the image drawn at (16,
                    // 16).
                    val finalBitmap = Bitmap.createBitmap(cloudInfo.width + sOverscaleBitmapSize.toInt(), cloudInfo.height + sOverscaleBitmapSize.toInt(), Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(finalBitmap)
                    canvas.drawColor(Color.TRANSPARENT)
                    canvas.drawBitmap(cloudInfo, sOverscaleBitmapSize / 2, sOverscaleBitmapSize / 2, null)
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(finalBitmap))
                }
            } else {
                if (latLng != null) {
                    markerOptions = MarkerOptions()
                    markerOptions.position(latLng)
                    markerOptions.anchor(0.5f, 0.5f)
                    markerOptions.draggable(draggable)
                    markerOptions.icon(BitmapDescriptorFactory.fromResource(drawable))
                }
            }
        } else {
            // For markerType 6 and 7 with a supplied bitmap, the only difference is the anchor v set to 0.9
            // instead of 0.5.
            if (markerType == 6 || markerType == 7) {
                if (latLng != null) {
                    markerOptions = MarkerOptions()
                    markerOptions.position(latLng)
                    // A v of 0.9 puts a point near the bottom edge of the image on the location,
                    // rather than its centre.
                    markerOptions.anchor(0.5f, 0.9f)
                    markerOptions.draggable(draggable)
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                }
            } else {
                if (latLng != null) {
                    markerOptions = MarkerOptions()
                    markerOptions.position(latLng)
                    markerOptions.anchor(0.5f, 0.5f)
                    markerOptions.draggable(draggable)
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                }
            }
        }
        return markerOptions
    }

    // The names the shot-marker code of the golf map calls (app/club/ActivityViewSupplier.kt).
    @JvmStatic
    fun markerOptions(context: Context?, location: Location?, markerType: Int, draggable: Boolean, bitmap: Bitmap?): MarkerOptions? =
        createMarkerOptions(context, location, markerType, draggable, bitmap)

    /**
     * clubIcon and clubDistanceIcon only forward to the label and distance bitmap builders.
     */
    @JvmStatic
    fun clubIcon(context: Context, table: String): Bitmap = createLabelBitmap(context, table)

    /**
     * Arguments pass through unchanged in the same order: table, gDistance, yards.
     */
    @JvmStatic
    fun clubDistanceIcon(context: Context, table: String, gDistance: String, yards: String): Bitmap =
        createDistanceBitmap(context, table, gDistance, yards)

}
