/*
 * Routes broadcast intents to one of several screens or helpers, picking the handler by the
 * integer kind fixed at construction and casting target to the type that handler expects. Device
 * broadcasts carry a secondary-action string and a device type. Battery, connect and disconnect
 * actions become activity callbacks, LiveData events and saved preference values, and any other
 * action on the activity path is handed back to the activity. The golf-course path filters each
 * location fix against values kept in e_2.o, e_2.p and e_2.q. For each fix it keeps, it updates
 * the round, the slope toggle, the distance views, the wind-assist lines or the automatic hole
 * advance. Bluetooth state changes and analytics events each have their own kind.
 */
package app.receiver

import analytics.AnalyticsTracker
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.view.View
import app.base.DeviceConnectionActivity
import app.ble2.DeviceType
import ble.RangeFinderHubHolder
import app.bluetooth.BluetoothPermissionLambda
import app.clubs.ClubsFragment
import app.clubs.LazyUtils
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.presentation.bluetoothPermission.BluetoothPermissionActivity
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity
import app.golf.overlay.FirebaseLocationLogger
import app.golf.overlay.MainThread
import app.ui.BatteryLevelEvent
import app.ui.ConnectionEvent
import app.ui.DeviceFragment
import app.ui.DeviceViewModel
import app.ui.FirmwareEvent
import app.ui.SpeakerEvent
import app.errors.ErrorReporter
import app.home2.BallBatteryEvent
import app.home2.ClubBatteryEvent
import app.home2.GolfFragment
import app.home2.R1BatteryEvent
import app.home2.TitanBatteryEvent
import logging.Logger2
import org.json.JSONException
import org.json.JSONObject
import permission.BluetoothPermissionHost
import app.crash.PreferenceStore
import app.callbacks2.FirebaseRepository
import round.CourseAction
import android.util.Log
import app.club.flight.DistanceUnitChangedState
import java.util.Date

// Broadcast receiver shared by several screens; kind selects the handler used for target.
class ActionReceiver : BroadcastReceiver {
    /**
     * Fixed for the receiver's lifetime. Values 0 to 7 each pick a branch in onReceive, and any
     * other value falls to the GolfFragment branch.
     */
    val kind: Int
    /**
     * Cast on every broadcast to the type the kind's branch needs, so a mismatched pair fails with
     * a ClassCastException inside onReceive rather than at construction.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind at 5, so this receiver always runs the location-update branch for the given
     * activity.
     */
    constructor(golfCourseActivity: GolfCourseActivity) : super() {
        kind = 5
        target = golfCourseActivity
    }

    /**
     * Fixes kind at 3, the Bluetooth adapter state branch. A null host is allowed, and that branch
     * then does nothing.
     */
    constructor(host: BluetoothPermissionHost?) : super() {
        kind = 3
        target = host
    }

    /**
     * Runs once per delivered broadcast. Several branches end with an early return, so nothing
     * after a handled secondary action runs for that intent.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Local aliases for the enum constants. The when blocks below match deviceType against
        // them by equality, so a null deviceType never matches any of them.
        val DUO_SPEAKER = DeviceType.DUO_SPEAKER
        val ACE_SPEAKER = DeviceType.ACE_SPEAKER
        val R1_RANGEFINDER = DeviceType.R1_RANGEFINDER
        val TITAN_RANGEFINDER = DeviceType.TITAN_RANGEFINDER

        when (kind) {
            0 -> {
                // Kind 0 ignores the intent and only signals the target that a broadcast arrived.
                val a = target as ObrarixEvent
                a.onBroadcastReceived()
            }
            1 -> {
                ErrorReporter.report(target)
                throw NullPointerException()
            }
            2 -> {
                val a = target as AnalyticsTracker
                // Every bundle entry is copied into a JSON object that is sent with the event.
                val properties = JSONObject()

                val boltsArgs = intent.getBundleExtra("event_args")
                if (boltsArgs != null) {
                    for (str in boltsArgs.keySet()) {
                        try {
                            // A value the JSON object refuses makes put throw. Only that key is
                            // dropped, and the loop carries on with the rest.
                            properties.put(str, boltsArgs.get(str))
                        } catch (e: JSONException) {
                            // bummer, we still can't use it.
                            Log.w(
                                "MixpanelAPI.AL",
                                "failed to add key \"" + str + "\" to properties for tracking bolts event",
                                e
                            )
                        }
                    }
                }
                // The event name gets a "$" prefix, so "purchase" is tracked as "$purchase". A
                // missing name yields "$null", because string concatenation turns null into
                // "null".
                a.track("$" + intent.getStringExtra("event_name"), properties)
            }
            3 -> {
                val a = target as BluetoothPermissionHost?

                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
                // Both extras default to STATE_OFF when missing, which makes a missing state count
                // as an off-to-off change that is not logged.
                val previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF)
                when (state) {
                    BluetoothAdapter.STATE_ON -> if (a != null) {
                        // The activity callback is posted one second after the adapter reports
                        // STATE_ON rather than run at once. The host is cast to
                        // BluetoothPermissionActivity, so any other host type fails here.
                        MainThread.postDelayed(1000L, BluetoothPermissionLambda(a as BluetoothPermissionActivity, 0))
                    }
                    BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF -> {
                        // Logs only on a transition into off. When the previous state was already
                        // off or turning off, nothing is logged, so the TURNING_OFF then OFF pair
                        // logs only once.
                        if (previousState != BluetoothAdapter.STATE_TURNING_OFF && previousState != BluetoothAdapter.STATE_OFF) {
                            if (a != null) {
                                Logger2.info()
                            }
                        }
                    }
                }
            }
            4 -> {
                val a = target as DeviceConnectionActivity

                // Defaults to false when the sender leaves it out. The flag is passed to the
                // connect and disconnect callbacks.
                val isAutoConnectDevice = intent.getBooleanExtra("EXTRA_DEVICE_INITIATION", false)
                // The safe cast yields null for a missing or foreign extra, and null then reaches
                // the error or else branches below.
                val deviceType = intent.extras?.get("EXTRA_BLE_DEVICE_TYPE") as? DeviceType
                // Battery, connect and disconnect are handled here. Any other value, including a
                // missing one, goes to handleSecondaryAction.
                when (intent.getStringExtra("EXTRA_SECONDARY_ACTION")) {
                    "EXTRA_VALUE_BATTERY_LEVEL" -> {
                        deviceType.toString()
                        Logger2.debug()
                        val batteryValue = intent.getStringExtra("EXTRA_VALUE_BATTERY_LEVEL")
                        // A missing level string gives 0, and text that is not a number gives
                        // null, which skips the whole dispatch below.
                        val value = try {
                            (batteryValue?.toInt()) ?: 0
                        } catch (numberFormatException: NumberFormatException) {
                            numberFormatException.toString()
                            Logger2.debug()
                            null
                        }
                        value?.let {
                            deviceType.toString()
                            Logger2.debug()
                            // A level goes to a device's callback only when that device is marked
                            // connected in app-level data. Otherwise it falls to the error log.
                            if (deviceType == TITAN_RANGEFINDER && a.getAppLevelData().isTitanConnected) {
                                // A Titan reading of 0 is dropped, while 0 for the other devices
                                // is still passed on.
                                if (it != 0) {
                                    a.onTitanBatteryLevel(it)
                                }
                            } else if (deviceType == R1_RANGEFINDER && a.getAppLevelData().isR1Connected) {
                                a.onR1BatteryLevel(it)
                            } else if (deviceType == ACE_SPEAKER && a.getAppLevelData().isAceConnected) {
                                a.onSpeakerBatteryLevel(it)
                            } else if (deviceType == DUO_SPEAKER && a.getAppLevelData().isDuoConnected) {
                                a.onDuoBatteryLevel(it)
                            } else {
                                deviceType.toString()
                                Logger2.error()
                            }
                        }
                        // Returns straight away so the generic handleSecondaryAction path never
                        // sees battery intents.
                        return
                    }
                    "EXTRA_VALUE_BLE_DEVICE_CONNECTED" -> {
                        // May be null if the sender omitted it. It is passed on unchanged to the
                        // connect callbacks.
                        val deviceAddress = intent.getStringExtra("EXTRA_DEVICE_ADDRESS")
                        deviceType.toString()
                        Logger2.debug()
                        // Every device type except REMOTE receives the auto-connect flag. REMOTE
                        // receives only the address.
                        when (deviceType) {
                            R1_RANGEFINDER -> {
                                a.onR1Connected(deviceAddress, isAutoConnectDevice)
                            }
                            TITAN_RANGEFINDER -> {
                                a.onTitanConnected(deviceAddress, isAutoConnectDevice)
                            }
                            ACE_SPEAKER -> {
                                a.onSpeakerConnected(deviceAddress, isAutoConnectDevice)
                            }
                            DUO_SPEAKER -> {
                                a.onDuoConnected(deviceAddress, isAutoConnectDevice)
                            }
                            DeviceType.REMOTE -> {
                                a.onRemoteConnected(deviceAddress)
                            }
                            else -> {
                                Logger2.error()
                            }
                        }
                        return
                    }
                    "EXTRA_VALUE_BLE_DEVICE_DISCONNECTED" -> {
                        deviceType.toString()
                        Logger2.debug()
                        // Mirrors the connect dispatch, but without an address.
                        when (deviceType) {
                            R1_RANGEFINDER -> {
                                a.onR1Disconnected(isAutoConnectDevice)
                            }
                            TITAN_RANGEFINDER -> {
                                a.onTitanDisconnected(isAutoConnectDevice)
                            }
                            ACE_SPEAKER -> {
                                a.onSpeakerDisconnected(isAutoConnectDevice)
                            }
                            DUO_SPEAKER -> {
                                a.onDuoDisconnected(isAutoConnectDevice)
                            }
                            DeviceType.REMOTE -> {
                                a.onRemoteDisconnected()
                            }
                            else -> {
                                Logger2.error()
                            }
                        }
                        return
                    }
                    else -> {
                        // Used for any secondary action not matched above, including a missing
                        // one.
                        a.handleSecondaryAction(intent)
                    }
                }
            }
            5 -> {
                val a = target as GolfCourseActivity

                // The location and the fetch-date string both travel inside this nested bundle.
                // Without it, location is null and the whole branch is skipped.
                val bundle = intent.getBundleExtra("EXTRA_VALUE_BUNDLE")
                // Uses the typed-by-inference getParcelable overload, so a value of another type
                // under this key comes back null.
                val location = bundle?.getParcelable<Location?>("com.selrenix.precisionpro.location")
                val dateWhenLocationFetched = intent.getBundleExtra("EXTRA_VALUE_BUNDLE")?.getString(
                    "com.selrenix.precisionpro.location_date")

                // The log line, round logging, elevation and weather fetches run for every fix,
                // before the filter below decides whether the fix is kept.
                if (location != null) {
                    val date = Date()
                    FirebaseLocationLogger.writeLocationLog("With Golf Playing, User Location handleUpdatedLocation & DateWhenLocationFetched = ${dateWhenLocationFetched} ${location} Current Dated: ${date} ")
                    // Fixes stop being logged to the round once it is complete, but they still
                    // feed the filter and the map.
                    if (!a.roundViewModel.isRoundComplete) {
                        a.logUserLocation(location)
                    }
                    // A lastElevationTime of 0 means no elevation fetch has happened yet, so only
                    // the first fix triggers one, measured against tee box one of the current
                    // hole.
                    if (a.roundViewModel.lastElevationTime == 0L) {
                        a.roundViewModel.fetchElevationAt(location, a.roundViewModel.holeLayout?.teeBoxOnePosition)
                    }
                    // The weather (wind, air density) is fetched at the first fix, until one has come.
                    if (a.roundViewModel.weatherFetchedAt == 0L) {
                        a.roundViewModel.fetchWeather(location)
                    }

                    var advanceToNextHole: Boolean
                    // The block returns true when the fix is kept. The tests run in order: no
                    // stored fix, better accuracy, moved at least 2 m, then stored fix older than
                    // 10 s. The first that passes stores the fix in e_2.o and its date in e_2.p.
                    val currentLocation = e_2.o.let {
                        // The first fix is always kept and also seeds e_2.q, the anchor for the
                        // yard-based movement check.
                        if (it == null) {
                            e_2.o = location
                            e_2.p = dateWhenLocationFetched
                            e_2.q = location
                            FirebaseLocationLogger.writeLocationLog("Location Updates from filterAndUpdateLastGoodLocation return true lastGoodLocation = ${location} dateTime = ${dateWhenLocationFetched} because previous user location was null")
                            return@let true
                        }
                        var distance : Double? = null
                        if (e_2.q != null) {
                            // distanceTo returns meters, and the factor turns them into yards. For
                            // example, 2 m becomes about 2.19 yd.
                            distance = location.distanceTo(e_2.q!!) * 1.09361
                        }
                        // Measured from the anchor in e_2.q rather than from the last fix, so
                        // small steps add up. Moves of 1.5 m and then another 1.5 m give 3 m,
                        // about 3.28 yd, which reaches the 2 yd limit and moves the anchor. That
                        // also sets e_2.r_3, which the slope refresh below reads.
                        if ((distance as Double) >= 2) {
                            e_2.q = location
                            e_2.r_3 = true
                        }
                        var isAccuracyValidValue: Boolean
                        // A negative accuracy is never treated as better. Because lower values
                        // mean tighter fixes, 4 m replaces a stored 8 m, but 8 m does not replace
                        // 4 m.
                        if (location.accuracy >= 0 && location.accuracy < it.accuracy) {
                            e_2.o = location
                            e_2.p = dateWhenLocationFetched
                            isAccuracyValidValue = location.accuracy < it.accuracy
                            FirebaseLocationLogger.writeLocationLog("Location Updates from filterAndUpdateLastGoodLocation return true lastGoodLocation = ${it} dateTime = ${dateWhenLocationFetched} location.accuracy = ${location.accuracy} lastGoodLocation.accuracy = ${it.accuracy} isAccuracyValidValue = ${isAccuracyValidValue}")
                            return@let true
                        } else {
                            FirebaseLocationLogger.writeLocationLog("Location Updates from filterAndUpdateLastGoodLocation location.accuracy = ${location.accuracy} lastGoodLocation.accuracy = ${it.accuracy} isAccuracyValidValue = ${location.accuracy < it.accuracy}")
                        }
                        var isDistanceValidValue: Boolean
                        val distanceThresholdToUpdateLocation = 2
                        // Here the threshold is in meters, unlike the 2-yard anchor check above,
                        // and it is measured from the stored fix.
                        if (location.distanceTo(it) >= distanceThresholdToUpdateLocation) {
                            e_2.o = location
                            e_2.p = dateWhenLocationFetched
                            isDistanceValidValue = location.distanceTo(it) >= distanceThresholdToUpdateLocation
                            FirebaseLocationLogger.writeLocationLog("Location Updates from filterAndUpdateLastGoodLocation return true lastGoodLocation = ${it} dateTime = ${dateWhenLocationFetched} location.distanceTo(lastGoodLocation) = ${location.distanceTo(it)} distanceThresholdToUpdateLocation = 2 isDistanceValidValue = ${isDistanceValidValue}")
                            return@let true
                        } else {
                            FirebaseLocationLogger.writeLocationLog("Location Updates from filterAndUpdateLastGoodLocation location.distanceTo(lastGoodLocation) = ${location.distanceTo(it)} distanceThresholdToUpdateLocation = 2 isDistanceValidValue = ${location.distanceTo(it) >= distanceThresholdToUpdateLocation}")
                        }
                        // Both times are cut to whole seconds before they are subtracted. A stored
                        // fix stamped 12,400 ms before now therefore gives an age of 12 or 13,
                        // which passes the test below.
                        val age = (System.currentTimeMillis() / 1000) - (it.time / 1000)
                        if (age > 10) {
                            e_2.o = location
                            e_2.p = dateWhenLocationFetched
                            FirebaseLocationLogger.writeLocationLog("Location Updates from filterAndUpdateLastGoodLocation return true age = ${age} lastGoodLocation = ${it} dateTime = ${dateWhenLocationFetched}")
                            return@let true
                        } else {
                            FirebaseLocationLogger.writeLocationLog("Location Updates from filterAndUpdateLastGoodLocation age = ${age}")
                        }
                        // Reached only when the new fix is no more accurate, moved under 2 m, and
                        // the stored fix is at most 10 s old. The stored fix stays as it is.
                        FirebaseLocationLogger.writeLocationLog("Location Updates from filterAndUpdateLastGoodLocation return false location = ${location} dateTime = ${e_2.p}")
                        return@let false
                    }
                    // On every true path, e_2.o was just set to this fix, so the code below works
                    // with the new location.
                    if (currentLocation) {
                        a.roundState?.let { controller ->
                            controller.updateUserLocation(location)
                        }

                        // refresh the slope toggle once the user has moved and slope is on
                        if (e_2.r_3 &&
                            a.roundViewModel.isNearTeeBox() && a.spHelper.isSlopeOn()) {
                            // backDistance is treated here as a time in seconds and compared with
                            // now. A value 45 s in the past gives 45, which is under the 60 s
                            // limit.
                            val calledSecondsAgo = (System.currentTimeMillis() / 1000.0) - a.roundViewModel.backDistance
                            // The label is only touched while the round is in target mode.
                            val isFinderOff = a.roundState?.isTargetMode == true
                            if (isFinderOff) {
                                // A connected Titan or R1 with a reading under 60 s old shows the
                                // green "slope on" state. Otherwise the label asks for a refresh.
                                if ((RangeFinderHubHolder.isTitan() || a.getAppLevelData().isR1Connected)
                                    && calledSecondsAgo < 60) {
                                    a.slopeToggleLabel.background = a.fragmentMapContainer.context?.getDrawable(R.drawable.bg_btn_green_round)
                                    a.slopeToggleLabel.text = a.fragmentMapContainer.context?.getString(R.string.slope_on)
                                } else {
                                    a.slopeToggleLabel.background = a.fragmentMapContainer.context?.getDrawable(R.drawable.ic_refresh_slope_on_background)
                                    a.slopeToggleLabel.text = a.fragmentMapContainer.context?.getString(R.string.refresh_slope)
                                    // The elevation display is redrawn only when a slope response
                                    // with non-null results is present.
                                    if (a.roundViewModel.slopeResponse != null) {
                                        val results = a.roundViewModel.slopeResponse?.results
                                        if (results != null) {
                                            a.updateElevationDisplay(false)
                                        }
                                    }
                                }
                            }
                        }

                        // Both values copy what the filter just stored, so the view model holds
                        // the fix and its fetch-date string together.
                        a.roundViewModel.userLocation = e_2.o
                        a.roundViewModel.lastCourseCode = e_2.p
                        // Distance and target views are refreshed only once both a round state and
                        // a hole layout exist.
                        if (a.roundState != null && a.roundViewModel.holeLayout != null) {
                            advanceToNextHole = false
                            // When Bluetooth is off, the map follows the phone's location
                            // directly. The loading overlay is hidden, and a course action is
                            // posted 300 ms later.
                            if (!a.roundViewModel.isBluetoothOn) {
                                a.roundViewModel.userLocation?.let { userLocation ->
                                    a.locationLoadingLayout.value.visibility = View.GONE

                                    MainThread.postDelayed(300L) { CourseAction(a, 22).run() }
                                    a.roundState?.onUserLocationUpdated(userLocation, false)
                                }
                            } else {
                                // In target or obrarix mode, the location goes to the location
                                // tracker, and the distance labels are recomputed from its target.
                                if (a.roundState?.isTargetMode == true || a.locationTracker?.isObrarixMode == true) {
                                    // The result of setUserLocation is passed on as the
                                    // rangeFinderRefreshed flag. A null locationTracker counts
                                    // as false.
                                    advanceToNextHole = (a.locationTracker?.setUserLocation(a.roundViewModel.userLocation) == true)
                                    a.roundViewModel.updateDistanceLabels(
                                        a.locationTracker?.targetLocation,
                                        /* rangeFinderRefreshed = */advanceToNextHole, true
                                    )
                                    // The lines are removed from the map before the references are
                                    // nulled. Nulling alone would leave the old obrarix lines drawn.
                                    a.locationTracker?.firstLine?.remove()
                                    a.locationTracker?.secondLine?.remove()
                                    a.locationTracker?.firstLine = null
                                    a.locationTracker?.secondLine = null
                                    a.roundViewModel.postObrarixItems()
                                } else {
                                    // Outside those modes, only the round state receives the new
                                    // location.
                                    a.roundState?.updateUserLocation(a.roundViewModel.userLocation)
                                }
                            }
                            // Runs after either Bluetooth path, so the views always reflect the
                            // location just stored.
                            a.refreshDistanceViews(false, true)
                            a.refreshTargetViews(false)
                        }

                        // Wind assist and automatic hole advance are exclusive for a fix: when
                        // wind assist is on, the hole never advances.
                        if (a.roundViewModel.isWindAssistEnabled) {
                            a.roundState?.let { controller ->
                                a.roundViewModel.userLocation?.let { user ->
                                    controller.polylines.forEach { polyLine ->
                                        polyLine.remove()
                                    }
                                    // The line runs from the round state's own location to the new
                                    // fix. If the round state has no location, both ends are the
                                    // new fix and every segment has zero length.
                                    val point1 = LatLng((controller.userLocation ?: user).latitude, (controller.userLocation ?: user).longitude)
                                    val point2 = LatLng(user.latitude, user.longitude)
                                    controller.polylines.clear()
                                    // These are the latitude and longitude differences between the
                                    // two points. Each is split into 12 equal steps.
                                    val distance = (point2.latitude - point1.latitude)
                                    val distance2 = (point2.longitude - point1.longitude)
                                    val distDegreeX = distance / 12
                                    val distDegreeY = distance2 / 12

                                    // Each pass draws one orange segment and moves to the end of
                                    // the previous step. For a 0.0012-degree latitude change, each
                                    // step is 0.0001. Segments after the first start a quarter
                                    // step (0.000025) past the previous end, which leaves a gap
                                    // and makes the line dashed. After 12 steps, the end point
                                    // reaches the new fix.
                                    var prev = point1
                                    for (i in 0 until 12) {
                                        val lng = prev.longitude
                                        val lat = prev.latitude
                                        if (i > 0) {
                                            prev = LatLng(lat + 0.25*distDegreeX, lng + 0.25*distDegreeY)
                                        }
                                        val options = PolylineOptions()
                                        val to = LatLng(lat + distDegreeX, lng + distDegreeY)
                                        options.add(prev)
                                        options.add(to)
                                        options.color(controller.mapView.context.getColor(R.color.colorOrange))
                                        // The width is computed by f_2.o from the map view and 2,
                                        // and the old segments were removed from the map before
                                        // the list was cleared.
                                        options.width(f_2.o(controller.mapView, 2).toFloat())
                                        controller.polylines.add(controller.map.addPolyline(options))
                                        prev = to
                                    }
                                }
                            }
                        } else if (a.roundViewModel.currentHoleIndex != a.roundViewModel.holes.size -1) {
                            // Only reached when the current hole is not the last one. With 18
                            // holes and index 17, this block is skipped.
                            val advanceToHoleNumber = a.roundViewModel.currentHoleIndex + 1
                            // The next index is turned into a hole position, and that position is
                            // what the course hole map is queried with.
                            val advanceToHolePosition = a.holePositionFor(advanceToHoleNumber)

                            val refToHoleLayout = a.roundViewModel.courseHoleMap?.getHole(advanceToHolePosition)
                            // Without a stored location or a first tee box on the next hole, no
                            // advance is tried.
                            if (a.roundViewModel.userLocation != null && refToHoleLayout?.teeBoxOnePosition != null) {
                                // The hole advances when the nearest tee box of the next hole is
                                // within the round state's autoAdvanceDistance of the user.
                                a.roundState?.let { overlayController ->
                                    if (refToHoleLayout.getNearestTeeBoxDistance(a.roundViewModel.userLocation as Location) <= overlayController.autoAdvanceDistance) {
                                        // Logs the analytics event before changing state, with the
                                        // new position and the user's coordinates.
                                        AnalyticsTracker.logEvent("Auto Hole Advanced", "New Hole", advanceToHolePosition.toString(), "userLocation", "${a.roundViewModel.userLocation?.latitude}, ${a.roundViewModel.userLocation?.longitude}")
                                        // currentHoleNumber takes the hole position, while
                                        // selectHole receives the index, so the two can differ.
                                        a.roundViewModel.currentHoleNumber = advanceToHolePosition
                                        a.selectHole(advanceToHoleNumber)
                                    }
                                }
                            }
                        }
                    }

                }
            }
            6 -> {
                // Only the unit-toggled action is handled, and every other secondary action is
                // ignored.
                val a = target as ClubsFragment
                when (intent.getStringExtra("EXTRA_SECONDARY_ACTION")) {
                    "EXTRA_VALUE_UNIT_TOGGLED" -> {
                        val remoteRepository = a.getViewModel()

                        // The repository is cast to FirebaseRepository, so this branch needs that
                        // implementation.
                        val currentAccountKey = (remoteRepository.remoteRepo as FirebaseRepository).getCurrentAccountKey()
                        // The unit-changed state is posted only when the account key has changed
                        // since the last time, so repeated broadcasts with the same key do
                        // nothing.
                        if (currentAccountKey != remoteRepository.accountKey) {
                            remoteRepository.accountKey = currentAccountKey
                            remoteRepository.errorState.setValue(DistanceUnitChangedState.INSTANCE)
                        }
                    }
                }
            }
            7 -> {
                val a = target as DeviceFragment

                val deviceType = intent.extras?.get("EXTRA_BLE_DEVICE_TYPE") as? DeviceType
                when (intent.getStringExtra("EXTRA_SECONDARY_ACTION")) {
                    "EXTRA_VALUE_BATTERY_LEVEL" -> {
                        // The view model is cast to DeviceViewModel on each battery broadcast.
                        val viewModel = a.viewModel10.value as DeviceViewModel
                        val batteryValue = intent.getStringExtra("EXTRA_VALUE_BATTERY_LEVEL")

                        // A missing level gives 0, and a non-numeric level ends the broadcast
                        // without posting anything.
                        val value = try {
                            (batteryValue?.toInt()) ?: 0
                        } catch (exception: NumberFormatException) {
                            exception.toString()
                            Logger2.debug()
                            return
                        }

                        val prefs = viewModel.spHelper
                        val liveEvents = viewModel.events
                        val appData = viewModel.appLevelData
                        try {
                            // Each connected device posts its own event type and saves its level
                            // under a separate preference key. A device that is not marked
                            // connected, or a null type, changes nothing.
                            when {
                                deviceType == TITAN_RANGEFINDER && appData.isTitanConnected -> {
                                    liveEvents.postValue(FirmwareEvent(value))
                                    (prefs.prefs as PreferenceStore).putInt2("titan_battery_level", value)
                                }
                                deviceType == R1_RANGEFINDER && appData.isR1Connected -> {
                                    liveEvents.postValue(SpeakerEvent(value))
                                    (prefs.prefs as PreferenceStore).putInt2("range_finder_battery_level", value)
                                }
                                deviceType == ACE_SPEAKER && appData.isAceConnected -> {
                                    liveEvents.postValue(BatteryLevelEvent(value))
                                    (prefs.prefs as PreferenceStore).putInt2("speaker_battery_level", value)
                                }
                                deviceType == DUO_SPEAKER && appData.isDuoConnected -> {
                                    liveEvents.postValue(ConnectionEvent(value))
                                    (prefs.prefs as PreferenceStore).putInt2("duo_battery_level", value)
                                }
                                else -> {}
                            }
                        } catch (exception: NumberFormatException) {
                            exception.toString()
                            Logger2.debug()
                        }
                        // Ends the broadcast after a battery update.
                        return
                    }
                    "EXTRA_VALUE_BLE_DEVICE_CONNECTED" -> {
                        // Rangefinders update the first device status, and speakers update the
                        // second. REMOTE and null are ignored.
                        when (deviceType) {
                            R1_RANGEFINDER, TITAN_RANGEFINDER -> {
                                a.updateFirstDeviceStatus(true)
                            }
                            ACE_SPEAKER, DUO_SPEAKER -> {
                                a.updateSecondDeviceStatus(true)
                            }
                            else -> {}
                        }
                    }
                    "EXTRA_VALUE_BLE_DEVICE_DISCONNECTED" -> {
                        // Sorts device types the same way as the connect action above.
                        when (deviceType) {
                            R1_RANGEFINDER, TITAN_RANGEFINDER -> {
                                a.updateFirstDeviceStatus(true)
                            }
                            ACE_SPEAKER, DUO_SPEAKER -> {
                                a.updateSecondDeviceStatus(true)
                            }
                            else -> {}
                        }
                    }
                }
            }
            else -> {
                // The fallback for any kind outside 0 to 7. It repeats the battery handling for
                // GolfFragment and posts to its charge events.
                val a = target as GolfFragment

                // A null type matches no battery condition, but it still refreshes the cards on
                // connect and disconnect.
                val deviceType = intent.extras?.get("EXTRA_BLE_DEVICE_TYPE") as? DeviceType
                when (intent.getStringExtra("EXTRA_SECONDARY_ACTION")) {
                    "EXTRA_VALUE_BATTERY_LEVEL" -> {
                        val viewModel = a.getViewModel()
                        val batteryValue = intent.getStringExtra("EXTRA_VALUE_BATTERY_LEVEL")

                        // Same parsing rule as in the DeviceFragment branch: a missing level gives
                        // 0, and bad text returns without posting anything.
                        val value = try {
                            (batteryValue?.toInt()) ?: 0
                        } catch (exception: NumberFormatException) {
                            exception.toString()
                            Logger2.debug()
                            return
                        }

                        val prefs = viewModel.spHelper
                        val chargeEvents = viewModel.chargeEvents
                        val appData = viewModel.appData
                        try {
                            // Each connected device posts its own event type and saves its level
                            // under the same preference keys as the DeviceFragment branch.
                            when {
                                deviceType == TITAN_RANGEFINDER && appData.isTitanConnected -> {
                                    chargeEvents.postValue(ClubBatteryEvent(value))
                                    (prefs.prefs as PreferenceStore).putInt2("titan_battery_level", value)
                                }
                                deviceType == R1_RANGEFINDER && appData.isR1Connected -> {
                                    chargeEvents.postValue(BallBatteryEvent(value))
                                    (prefs.prefs as PreferenceStore).putInt2("range_finder_battery_level", value)
                                }
                                deviceType == ACE_SPEAKER && appData.isAceConnected -> {
                                    chargeEvents.postValue(TitanBatteryEvent(value))
                                    (prefs.prefs as PreferenceStore).putInt2("speaker_battery_level", value)
                                }
                                deviceType == DUO_SPEAKER && appData.isDuoConnected -> {
                                    chargeEvents.postValue(R1BatteryEvent(value))
                                    (prefs.prefs as PreferenceStore).putInt2("duo_battery_level", value)
                                }
                                else -> {}
                            }
                        } catch (exception: NumberFormatException) {
                            exception.toString()
                            Logger2.debug()
                        }
                        // Ends the broadcast after a battery update.
                        return
                    }
                    "EXTRA_VALUE_BLE_DEVICE_CONNECTED", "EXTRA_VALUE_BLE_DEVICE_DISCONNECTED" ->
                        if (deviceType != DeviceType.REMOTE) {
                            // Any connect or disconnect except one for REMOTE rebuilds the device
                            // cards, and that includes a missing device type.
                            a.refreshDeviceCards()
                        }
                }
            }
        }
    }
}
