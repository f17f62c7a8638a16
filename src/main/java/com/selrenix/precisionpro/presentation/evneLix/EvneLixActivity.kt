/*
 * Shows a map screen for finding one paired device, chosen by the "connect_type" extra. The screen
 * shows the device's last known position, its connection state, the hole number it last reported,
 * and a button that pings it. onCreate reads the device type and fills in the labels for that
 * device. onMapReady and setupMap then place the marker and request one location fix. The
 * device-specific connect and disconnect callbacks feed updateConnectionState, which rewrites the
 * status row and the ping button. The activity and its DeviceConnectionStatus view model share the
 * connection type, the connected flag, the hole value and lastLocation.
 */
package com.selrenix.precisionpro.presentation.evneLix

import analytics.AnalyticsTracker
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import app.base.DeviceConnectionActivity
import app.base.ViewModelFactory
import app.ble2.DeviceType
import com.bumptech.glide.e_2
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.f_2
import io.nlopez.smartlocation.SmartLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import util.AppComponents
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.databinding.ActivityEvneLixBinding
import com.selrenix.precisionpro.di.MainComponent
import com.selrenix.precisionpro.presentation.home.HomeActivity
import app.finddevice.DeviceConnectionStatus
import kotlinx.coroutines.launch
import location.DeviceLocationListener
import app.golf.overlay.PermissionHelper
import app.prefs.PreferencesStore
import javax.inject.Inject

class EvneLixActivity : DeviceConnectionActivity(), OnMapReadyCallback {

    companion object {
        /**
         * Threshold for the hole value: anything greater is shown as a hole number, and anything
         * else, including 0 or negatives, is shown as off course.
         */
        const val INITIAL_VALUE = 0
    }

    lateinit var binding: ActivityEvneLixBinding
    /**
     * These views are read lazily from binding, so none of them may be touched before onCreate has
     * inflated and assigned binding.
     */
    private val btnPingDevice: AppCompatButton by lazy { binding.btnPingDevice }
    private val ivBack by lazy { binding.ivBack }
    private val ivBluetooth by lazy { binding.ivBluetooth }
    private val ivDevice by lazy { binding.ivDevice }
    private val ivRecenter by lazy { binding.ivRecenter }
    private val map by lazy { binding.map }
    private val tvConnected by lazy { binding.tvConnected }
    private val tvHoleNo by lazy { binding.tvHoleNo }
    private val tvTime by lazy { binding.tvTime }

    /** The re-center button, shown again once the user moves the camera away. */
    val outerCircleView: Lazy<AppCompatImageView> = lazy { binding.ivRecenter }

    // 60 feet in meters
    val rangeDistance = 18.288
    /**
     * Holds the circle currently on the map, so the next tap can remove it before drawing a new
     * one and circles do not stack.
     */
    var outerRangeCircle: Circle? = null
    var innerRangeCircle: Circle? = null
    var middleRangeCircle: Circle? = null
    /**
     * Kept so updateDeviceMarker can remove the old marker, leaving at most one device marker on
     * the map.
     */
    private var deviceMarker: Marker? = null
    /**
     * Assigned only in onMapReady; updateDeviceMarker checks isInitialized because the re-center
     * button can be tapped before the map is ready.
     */
    lateinit var mMap: GoogleMap

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory comes from injection in initViews and must be set before viewModel is first
     * read; the first read is in onCreate.
     */
    private val viewModel: DeviceConnectionStatus by viewModels { viewModelFactory }

    override fun initViews() {
        // Fills the @Inject fields, including viewModelFactory, from the main DI component.
        AppComponents.get().mainComponent.inject(this)
    }

    override fun unregisterListeners() {
        AppComponents.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEvneLixBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast assumes R.id.map in the layout is a SupportMapFragment; onMapReady runs later,
        // once the map is available.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // A missing extra, or one that is not a DeviceType, falls back to the R1 rangefinder, so
        // every branch below always has a type to match.
        viewModel.connectionType = intent.extras?.get("connect_type") as? DeviceType ?: DeviceType.R1_RANGEFINDER
        // Logs a per-device back event, then goes through onBackPressed so the task-root check
        // there still applies.
        f_2.c0(ivBack) {
            when (viewModel.connectionType) {
                DeviceType.R1_RANGEFINDER -> {
                    AnalyticsTracker.logEvent("PROF > Back R1 Find My Page")
                }
                DeviceType.TITAN_RANGEFINDER -> {
                    AnalyticsTracker.logEvent("PROF > Back Titan Find My Page")
                }
                DeviceType.ACE_SPEAKER -> {
                    AnalyticsTracker.logEvent("PROF > Back Speaker Find My Page")
                }
                else -> {}
            }
            onBackPressed()
        }
        // Logs a per-device ping event, then asks the view model to ping; the remote and other
        // types only ping, with nothing logged.
        f_2.c0(btnPingDevice) {
            when (viewModel.connectionType) {
                DeviceType.R1_RANGEFINDER -> {
                    AnalyticsTracker.logEvent("LP Ping R1 w/ device on.")
                }
                DeviceType.ACE_SPEAKER -> {
                    AnalyticsTracker.logEvent("LP Ping Speaker w/ device on.")
                }
                DeviceType.DUO_SPEAKER -> {
                    AnalyticsTracker.logEvent("LP Ping Duo Speaker w/ device on.")
                }
                DeviceType.TITAN_RANGEFINDER -> {
                    AnalyticsTracker.logEvent("LP Ping Titan w/ device on.")
                }
                // The remote has no find page.
                else -> {}
            }
            viewModel.pingDevice()
        }
        // Re-center moves the camera back to the stored device position and redraws the marker;
        // nothing happens if no location is stored or the map is not ready.
        f_2.c0(ivRecenter) {
            when (viewModel.connectionType) {
                DeviceType.R1_RANGEFINDER -> {
                    AnalyticsTracker.logEvent("PROF: Re-center R1 Find My Page.")
                }
                DeviceType.TITAN_RANGEFINDER -> {
                    AnalyticsTracker.logEvent("PROF: Re-center Titan Find My Page.")
                }
                DeviceType.ACE_SPEAKER -> {
                    AnalyticsTracker.logEvent("PROF: Re-center Speaker Find My Page.")
                }
                else -> {}
            }
            updateDeviceMarker()
        }
        // Sets the image, ping label and connected flag for the chosen device, and reads its last
        // hole from preferences under a per-device key such as "r1_last_hole".
        when (viewModel.connectionType) {
            DeviceType.R1_RANGEFINDER -> {
                ivDevice.setImageResource(R.drawable.ic_range_finder)
                btnPingDevice.text = getString(R.string.ping_range_finder)
                AnalyticsTracker.logEvent("Find My Rangefinder Page")
                viewModel.connected = appLevelData.isR1Connected
                viewModel.deviceType = e_2.N(spHelper.prefs, "r1_last_hole")
            }
            DeviceType.ACE_SPEAKER -> {
                ivDevice.setImageResource(R.drawable.ic_speaker)
                btnPingDevice.text = getString(R.string.ping_speaker)
                AnalyticsTracker.logEvent("Find My Speaker Page")
                viewModel.connected = appLevelData.isAceConnected
                viewModel.deviceType = e_2.N(spHelper.prefs, "ace_last_hole")
            }
            DeviceType.DUO_SPEAKER -> {
                ivDevice.setImageResource(R.drawable.duo_speaker)
                btnPingDevice.text = getString(R.string.ping_duo_speaker)
                AnalyticsTracker.logEvent("Find My Duo Speaker Page")
                viewModel.connected = appLevelData.isDuoConnected
                viewModel.deviceType = e_2.N(spHelper.prefs, "duo_last_hole")
            }
            DeviceType.TITAN_RANGEFINDER -> {
                ivDevice.setImageResource(R.drawable.titan)
                viewModel.connected = appLevelData.isTitanConnected
                // Only the Titan branch picks its label from the connected flag here; for the
                // other types, the disconnected path below replaces the label with the cannot-ping
                // text.
                btnPingDevice.text = if (viewModel.connected) getString(R.string.ping_titan) else getString(R.string.cannot_ping_titan)
                btnPingDevice.isVisible = true
                AnalyticsTracker.logEvent("Find My Titan Rangefinder Page")
                viewModel.deviceType = e_2.N(spHelper.prefs, "titan_last_hole")
            }
            else -> {}
        }
        // When disconnected, updateConnectionState(false) sets the full disconnected look,
        // including the ping label and an unselected button. When connected, only the selected
        // state is set, because the labels above already read as connected.
        if (viewModel.connected.not()) {
            ivBluetooth.setImageResource(R.drawable.ic_bluetooth_indicator_red_white)
            tvConnected.text = getString(R.string.disconnected)
            tvConnected.setTextColor(getColor(R.color.colorRed))
            tvTime.text = viewModel.getDisconnectionText()
            updateConnectionState(false)
        } else {
            btnPingDevice.isSelected = true
        }
        // Example: a hole value of 7 shows the hole label followed by 7; a value of 0 shows the
        // off-course text.
        tvHoleNo.text = if(viewModel.deviceType > INITIAL_VALUE) {
            "${getString(R.string.hole)} ${viewModel.deviceType}"
        } else {
            getString(R.string.off_course)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val verticalBiasInPixels = resources.getDimension(R.dimen.space_24dp).toInt()
        // Bottom padding keeps the map's own controls and logo clear of the bottom overlay by the
        // 24dp dimension.
        googleMap.setPadding(0, 0, 0, verticalBiasInPixels)
        // Draws the range circle only when connected and a location is stored. Returning false
        // lets the map keep its default action of moving the camera to the user's position.
        mMap.setOnMyLocationButtonClickListener {
            if (viewModel.connected) {
                viewModel.lastLocation?.let { lastLocation ->
                    outerRangeCircle?.remove()
                    outerRangeCircle = drawRangeCircle(rangeDistance, lastLocation)
                }
            }
            return@setOnMyLocationButtonClickListener false
        }
        setupMap()
    }

    private fun setupMap() {
        mMap.uiSettings.isCompassEnabled = false
        mMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        // My-location is turned on only with location permission; the map throws a
        // SecurityException if it is enabled without it.
        if (PermissionHelper.hasLocationPermission(this)) {
            mMap.isMyLocationEnabled = true
        }
        updateDeviceMarker()
        val location = viewModel.lastLocation
        // Request a single location fix and hand it to the listener together with the device location
        val locationRequest = SmartLocation.with(this).location()
        locationRequest.oneFix()
        locationRequest.start(DeviceLocationListener(location, this))
    }

    fun updateDeviceMarker() {
        // lastLocation is a (latitude, longitude) pair; a null location or an uncreated map exits
        // without moving the camera.
        val location = viewModel.lastLocation ?: return
        if (!::mMap.isInitialized) return
        val position = LatLng(location.first, location.second)
        mMap.moveCamera(CameraUpdateFactory.newLatLng(position))
        // The marker icon reflects the current connected flag, so callers that change the
        // connection state need to call this again to refresh the icon.
        val iconRes = if(viewModel.connected) R.drawable.ic_car_top_locator else R.drawable.ic_disconnected_marker
        val markerOptions = MarkerOptions()
            .position(position)
            .icon(BitmapDescriptorFactory.fromResource(iconRes))
        deviceMarker?.remove()
        deviceMarker = mMap.addMarker(markerOptions)
    }

    /**
     * Adds a borderless circle with a translucent white fill, centred on the given (latitude,
     * longitude) pair. The caller keeps the returned Circle and must remove it itself.
     */
    fun drawRangeCircle(radiusMeters: Double, position: Pair<Double, Double>): Circle {
        val location = LatLng(position.first, position.second)
        val radius = radiusMeters
        val strokeWidth = 0f
        val innerColorInt = ContextCompat.getColor(map.context, R.color.colorWhiteAlpha33)
        val options = CircleOptions()
            .center(location)
            .radius(radius)
            .strokeWidth(strokeWidth)
            .fillColor(innerColorInt)
        return mMap.addCircle(options)
    }

    override fun onBackPressed() {
        // Checks the base activity of the app's first task. If this screen is the task root, for
        // example when opened directly, Back starts HomeActivity and finishes this one instead of
        // leaving the app.
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.appTasks
        val baseActivity = tasks.first().taskInfo.baseActivity
        val baseActivityName = baseActivity?.className
        if (baseActivityName == EvneLixActivity::class.java.name) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onR1Connected(address: String, isConnected: Boolean) {
        super.onR1Connected(address, isConnected)
        // Each connect and disconnect callback first lets the base class handle the event. It then
        // updates this screen only when the event matches the device type shown, so events from
        // other devices leave the UI unchanged.
        if(viewModel.connectionType == DeviceType.R1_RANGEFINDER) {
            updateConnectionState(true)
        }
    }

    override fun onR1Disconnected(isConnected: Boolean) {
        super.onR1Disconnected(isConnected)
        if(viewModel.connectionType == DeviceType.R1_RANGEFINDER) {
            updateConnectionState(false)
        }
    }

    override fun onSpeakerConnected(address: String, isConnected: Boolean) {
        super.onSpeakerConnected(address, isConnected)
        if(viewModel.connectionType == DeviceType.ACE_SPEAKER) {
            updateConnectionState(true)
        }
    }

    override fun onSpeakerDisconnected(isConnected: Boolean) {
        super.onSpeakerDisconnected(isConnected)
        if(viewModel.connectionType == DeviceType.ACE_SPEAKER) {
            updateConnectionState(false)
        }
    }

    override fun onDuoConnected(address: String, isConnected: Boolean) {
        super.onDuoConnected(address, isConnected)
        if(viewModel.connectionType == DeviceType.DUO_SPEAKER) {
            updateConnectionState(true)
        }
    }

    override fun onDuoDisconnected(isConnected: Boolean) {
        super.onDuoDisconnected(isConnected)
        if(viewModel.connectionType == DeviceType.DUO_SPEAKER) {
            updateConnectionState(false)
        }
    }

    override fun onTitanConnected(address: String, isConnected: Boolean) {
        super.onTitanConnected(address, isConnected)
        if(viewModel.connectionType == DeviceType.TITAN_RANGEFINDER) {
            updateConnectionState(true)
        }
    }

    override fun onTitanDisconnected(isConnected: Boolean) {
        super.onTitanDisconnected(isConnected)
        if(viewModel.connectionType == DeviceType.TITAN_RANGEFINDER) {
            updateConnectionState(false)
        }
    }

    fun updateConnectionState(isConnected: Boolean) {
        // Refreshes the hole label in the lifecycle's coroutine scope, so the refresh is cancelled
        // if the activity is destroyed first.
        lifecycle.coroutineScope.launch {
            tvHoleNo.text = if (viewModel.deviceType > INITIAL_VALUE) {
                "${getString(R.string.hole)} ${viewModel.deviceType}"
            } else {
                getString(R.string.off_course)
            }
        }
        // Stored before the UI changes so later reads, such as the my-location circle check, see
        // the new state.
        viewModel.connected = isConnected
        // Types without their own label fall back to the rangefinder strings, in both this table
        // and the cannot-ping table below.
        val pingText = when(viewModel.connectionType) {
            DeviceType.R1_RANGEFINDER -> R.string.ping_range_finder
            DeviceType.TITAN_RANGEFINDER -> R.string.ping_titan
            DeviceType.ACE_SPEAKER -> R.string.ping_speaker
            DeviceType.DUO_SPEAKER -> R.string.ping_duo_speaker
            else -> R.string.ping_range_finder
        }
        val notPingText = when(viewModel.connectionType) {
            DeviceType.R1_RANGEFINDER -> R.string.cannot_ping_range_finder
            DeviceType.TITAN_RANGEFINDER -> R.string.cannot_ping_titan
            DeviceType.ACE_SPEAKER -> R.string.cannot_ping_speaker
            DeviceType.DUO_SPEAKER -> R.string.cannot_ping_duo_speaker
            else -> R.string.cannot_ping_range_finder
        }
        // The selected state of the ping button follows the connection. The disconnected branch
        // also shows the view model's disconnection text instead of "now".
        if(isConnected) {
            ivBluetooth.setImageResource(R.drawable.ic_bluetooth_indicator_green)
            tvConnected.text = getString(R.string.connected)
            tvConnected.setTextColor(getColor(R.color.color_mineral_green_text))
            tvTime.text = getString(R.string.now)
            btnPingDevice.text = getString(pingText)
            btnPingDevice.isSelected = true
        } else {
            ivBluetooth.setImageResource(R.drawable.ic_bluetooth_indicator_red_white)
            tvConnected.text = getString(R.string.disconnected)
            tvConnected.setTextColor(getColor(R.color.colorRed))
            tvTime.text = viewModel.getDisconnectionText()
            btnPingDevice.text = getString(notPingText)
            btnPingDevice.isSelected = false
        }
    }
}
