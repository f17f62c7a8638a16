/*
 * Draws a golf hole on a GoogleMap and keeps its distance overlay in step with the player's
 * position. The HoleLayout in holeLayout supplies the course markers. onLocationChanged, reached
 * directly or through onUserLocationUpdated and zoomTo, decides whether the player counts as near
 * the tee, fits and rotates the camera with computeCameraFit and animateCamera, then posts delayed
 * follow-up work to the main thread. updateMiddleLocation draws the tee–middle–green lines and
 * stores the three locations that updateDistanceMarkers compares with its last snapshot before
 * rebuilding the distance labels through addDistanceMarker. onDragMove turns touch coordinates
 * into a map position in dragLocation while draggableView follows the finger; distances are metres
 * or yards according to metric.
 */
package app.golf.overlay

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.location.Location
import android.os.RemoteException
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentContainerView
import app.ble.util.DeviceHelper
import app.clubs.LazyUtils
import app.golf.course.HoleLayout
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.selrenix.precisionpro.R
import logging.Logger2
import java.util.Arrays
import java.util.Objects

/**
 * mapView is kept only as a plain View. metric picks metres (true) or yards (false) in
 * distanceBetween and in the slope scaling of addDistanceMarker. verticalPadding is added into
 * every vertical placement of draggableView.
 */
class HoleOverlayController(
    @JvmField
    val map: GoogleMap,
    mapView: FragmentContainerView,
    val draggableView: AppCompatImageView,
    metric: Boolean,
    val verticalPadding: Int,
    val secondaryView: AppCompatImageView
) {
    @JvmField
    val mapView: View = mapView
    /**
     * Read once at construction from a dimension resource, so it is in pixels for the
     * configuration current at that time.
     */
    val largeSpacingPx: Int = mapView.resources.getDimension(R.dimen.space_60dp).toInt()

    /**
     * Can be changed at any time; it takes effect on the next distance computation, because
     * nothing here caches converted values.
     */
    var metric: Boolean = metric
    /**
     * When true, updateDistanceMarkers cannot take its early return, and it also posts
     * HoleRefreshAction(this, 0) after 3 s; refresh() sets it.
     */
    @JvmField
    var pendingRefresh = false
    /**
     * Nullable tri-state; only an exact true lets addDistanceMarker draw the slope-adjusted second
     * line, so null counts as off.
     */
    var distanceDisplayEnabled: Boolean? = null
    /**
     * Added to the tee–middle distance, after scaling by the unit factor, to form the adjusted
     * label; a null value means no adjusted label.
     */
    var slopeValue: Double? = null

    /**
     * Same role as slopeValue for the middle–green label (marker type 1).
     */
    var secondaryAdjustment: Double? = null
    /**
     * Picks one of two background resources for type-2 distance labels in addDistanceMarker.
     */
    var secondaryContrast: Boolean = false

    /**
     * When false, onLocationChanged leaves the camera alone but still removes and re-posts the
     * marker work.
     */
    @JvmField
    var autoZoomEnabled = true
    /**
     * These three locations are the ones last drawn by updateMiddleLocation; updateDistanceMarkers
     * measures between them.
     */
    var teeLocation: Location? = null
    var middleLocation: Location? = null
    var greenLocation: Location? = null
    /**
     * Holds the most recent type-2 label bitmap rendered by addDistanceMarker; backLabelBitmap
     * holds the type-1 one.
     */
    var frontLabelBitmap: Bitmap? = null

    var backLabelBitmap: Bitmap? = null
    /**
     * Snapshot taken at the last redraw, so updateDistanceMarkers can skip work when none of the
     * three points moved.
     */
    var prevTeeLocation: Location? = null

    var prevMiddleLocation: Location? = null
    var prevGreenLocation: Location? = null
    /**
     * Starts false and becomes null when courseModel is null, because the let then yields null;
     * readers compare it with == true.
     */
    var nearTeeBox: Boolean? = false
    var userLocation: Location? = null

    /** The hole shown (Java helpers read it as holeLayout; courseModel is the same field). */
    @JvmField
    var holeLayout: HoleLayout? = null
    /**
     * Alias with no storage of its own; reading or writing courseModel reads or writes holeLayout.
     */
    var courseModel: HoleLayout? get() = holeLayout; set(value) { holeLayout = value }
    /** Where the camera fit starts (the last user location given to onLocationChanged). */
    @JvmField
    var zoomTarget: Location? = null

    /**
     * Lines from tee to middle (front) and from middle to green (back); updateMiddleLocation
     * removes both before drawing new ones.
     */
    var frontLine: Polyline? = null
    var backLine: Polyline? = null
    /**
     * The primary labels are rebuilt on every redraw, while the fallback ones are created once and
     * then kept; setMarkerAlphas shows one marker of each pair.
     */
    var slopeMarker: Marker? = null
    var slopeMarkerFallback: Marker? = null
    var slopeMarkerBack: Marker? = null
    var backMarkerFallback: Marker? = null
    var distanceLabelMarker: Marker? = null

    /**
     * Guard for ensureMiddleMarker: once set, later calls add no marker.
     */
    var middleMarkerOptions: MarkerOptions? = null
    val textSize = 30

    /**
     * The green point markers are stored so that a second updateCourseMarkers call can remove the
     * old marker before adding its replacement.
     */
    var extraMarker: Marker? = null
    var frontMarker: Marker? = null
    var backMarker: Marker? = null
    var point1FrontMarker: Marker? = null
    var point1BackMarker: Marker? = null
    var point2FrontMarker: Marker? = null
    var point2BackMarker: Marker? = null
    var point3FrontMarker: Marker? = null
    var point3BackMarker: Marker? = null
    var point4FrontMarker: Marker? = null
    var point4BackMarker: Marker? = null
    /**
     * Written by computeCameraFit as half the excess of the rotated view chord over the view
     * height, plus a small term. animateCamera turns a negative value into extra zoom.
     */
    var cameraZoomOffset = 0.0

    /**
     * Chooses which delayed action onLocationChanged posts: MarkerUpdateContinuation when false,
     * HoleRefreshAction(this, 1) when true.
     */
    var animationDisabled: Boolean = false
    /**
     * Pixel offset added when draggableView is placed below a map point, and subtracted again when
     * onDragMove maps the view back to a map point.
     */
    var labelYOffset: Int = 0
    /**
     * topBound and rightBound are the clamp limits onDragMove applies to the raw touch position.
     */
    var topBound: Int = 0
    var rightBound: Int = 0
    var lastUserTriggerAt: Long = 0L
    /**
     * lateinit: reading either shot location before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startShotLocation: Location
    lateinit var stopShotLocation: Location
    /**
     * true shows the primary distance markers; false shows the fallback ones (see
     * setMarkerAlphas).
     */
    var frontFocused: Boolean = true

    val pathPoints = ArrayList<Location>()
    /** Shot lines drawn by drawPolyline, so they can be removed again. */
    val polylines = ArrayList<Polyline>()
    @JvmField
    var pendingLabel: String? = null
    /**
     * Compared in onLocationChanged with a distance already converted to yards (metres × 1.09361),
     * not with metres.
     */
    val nearThresholdM = 200.0
    /**
     * Compared in resolveMiddlePosition with a yard value, computed the same way.
     */
    val closeThresholdM = 20.0
    /**
     * An Int compared with a yard Float in resolveMiddlePosition; below it, the middle marker
     * snaps to the green middle.
     */
    val snapThresholdM = 230
    /**
     * One shared instance that every onDragMove overwrites in place, so anyone holding a reference
     * sees each later drag.
     */
    val dragLocation = Location("onMarkerMiddleImage")

    /**
     * The tee, green-middle and optional flag markers are added without keeping the returned
     * Marker. The numbers 1, 3 and 10 here, and 2, 4 and 8 below, are marker types passed straight
     * to DeviceHelper.createMarkerOptions.
     */
    fun updateCourseMarkers() {
        val context = mapView.context
        map.addMarker(
            DeviceHelper.createMarkerOptions(
                context,
                courseModel?.teeBoxOnePosition,
                1,
                false,
                null
            )
        )
        val context2 = mapView.context

        map.addMarker(
            DeviceHelper.createMarkerOptions(
                context2,
                courseModel?.greenMiddlePosition,
                3,
                false,
                null
            )
        )
        if (courseModel?.flagMarkerLocation != null) {
            val context3 = mapView.context

            map.addMarker(
                DeviceHelper.createMarkerOptions(
                    context3,
                    courseModel?.flagMarkerLocation,
                    10,
                    false,
                    null
                )
            )
        }

        // This result decides two things: whether the four extra front/back point pairs are drawn,
        // and whether the green front and back markers use type 8.
        val isTriplePoint = LazyUtils.hasGreenPoints(this)

        if (isTriplePoint) {
            // Non-null assertion: throws if hasGreenPoints returned true while no layout is set.
            val model = courseModel!!
            // A point marker is drawn only when its position differs, by != on the nullable
            // Location values, from both the green front and the green back positions. This stops
            // a point from stacking on the main front or back marker.
            val isMultiPointPairHole =
                courseModel?.greenPoint1FrontPosition != courseModel?.greenFrontPosition && courseModel?.greenPoint1FrontPosition != courseModel?.greenBackPosition
            if (isMultiPointPairHole) {
                // The old marker is removed before the add, so repeated calls keep at most one
                // marker per slot.
                point1FrontMarker?.remove()
                val context4 = mapView.context


                point1FrontMarker = map.addMarker(
                    DeviceHelper.createMarkerOptions(
                        context4,
                        courseModel?.greenPoint1FrontPosition,
                        2,
                        false,
                        null
                    )
                )
            }
            if (courseModel?.greenPoint1BackPosition != courseModel?.greenFrontPosition && courseModel?.greenPoint1BackPosition != courseModel?.greenBackPosition) {
                point1BackMarker?.remove()
                val context5 = mapView.context

                point1BackMarker = map.addMarker(
                    DeviceHelper.createMarkerOptions(
                        context5,
                        courseModel?.greenPoint1BackPosition,
                        4,
                        false,
                        null
                    )
                )
            }
            if (courseModel?.greenPoint2FrontPosition != courseModel?.greenFrontPosition && courseModel?.greenPoint2FrontPosition != courseModel?.greenBackPosition) {
                point2FrontMarker?.remove()
                val context6 = mapView.context

                point2FrontMarker = map.addMarker(
                    DeviceHelper.createMarkerOptions(
                        context6,
                        courseModel?.greenPoint2FrontPosition,
                        2,
                        false,
                        null
                    )
                )
            }
            if (courseModel?.greenPoint2BackPosition != courseModel?.greenFrontPosition && courseModel?.greenPoint2BackPosition != courseModel?.greenBackPosition) {
                point2BackMarker?.remove()
                val context7 = mapView.context

                point2BackMarker = map.addMarker(
                    DeviceHelper.createMarkerOptions(
                        context7,
                        courseModel?.greenPoint2BackPosition,
                        4,
                        false,
                        null
                    )
                )
            }
            if (courseModel?.greenPoint3FrontPosition != courseModel?.greenFrontPosition && courseModel?.greenPoint3FrontPosition != courseModel?.greenBackPosition) {
                point3FrontMarker?.remove()
                val context8 = mapView.context

                point3FrontMarker = map.addMarker(
                    DeviceHelper.createMarkerOptions(
                        context8,
                        courseModel?.greenPoint3FrontPosition,
                        2,
                        false,
                        null
                    )
                )
            }
            if (courseModel?.greenPoint3BackPosition != courseModel?.greenFrontPosition && courseModel?.greenPoint3BackPosition != courseModel?.greenBackPosition) {
                point3BackMarker?.remove()
                val context9 = mapView.context

                point3BackMarker = map.addMarker(
                    DeviceHelper.createMarkerOptions(
                        context9,
                        courseModel?.greenPoint3BackPosition,
                        4,
                        false,
                        null
                    )
                )
            }
            if (courseModel?.greenPoint4FrontPosition != courseModel?.greenFrontPosition && courseModel?.greenPoint4FrontPosition != courseModel?.greenBackPosition) {
                point4FrontMarker?.remove()
                val context10 = mapView.context

                point4FrontMarker = map.addMarker(
                    DeviceHelper.createMarkerOptions(
                        context10,
                        courseModel?.greenPoint4FrontPosition,
                        2,
                        false,
                        null
                    )
                )
            }
            if (courseModel?.greenPoint4BackPosition != courseModel?.greenFrontPosition && courseModel?.greenPoint4BackPosition != courseModel?.greenBackPosition) {
                point4BackMarker?.remove()
                val context11 = mapView.context

                point4BackMarker = map.addMarker(
                    DeviceHelper.createMarkerOptions(
                        context11,
                        courseModel?.greenPoint4BackPosition,
                        4,
                        false,
                        null
                    )
                )
            }
            courseModel = model
        }
        // Skips the front marker only when the green front sits exactly at latitude 0, longitude
        // 0. sameLocation returns false for null, so a missing position still reaches
        // createMarkerOptions.
        if (!sameLocation(courseModel?.greenFrontPosition, Location("unknown location").apply {
                latitude = 0.0
                longitude = 0.0
            })) {
            frontMarker?.remove()
            // Type 8 replaces the usual front type 2 when green points exist; the back marker
            // below uses 8 or 4 in the same way.
            val type = if (isTriplePoint) 8 else 2
            val context12 = mapView.context

            frontMarker = map.addMarker(
                DeviceHelper.createMarkerOptions(
                    context12, courseModel?.greenFrontPosition, type, false, null
                )
            )
        }
        if (!sameLocation(courseModel?.greenBackPosition, Location("unknown location").apply {
                latitude = 0.0
                longitude = 0.0
            })) {
            backMarker?.remove()
            val type = if (isTriplePoint) 8 else 4
            val context13 = mapView.context

            backMarker = map.addMarker(
                DeviceHelper.createMarkerOptions(
                    context13, courseModel?.greenBackPosition, type, false, null
                )
            )
        }
    }

    /**
     * Projects the green middle to screen pixels and centres draggableView on it horizontally. It
     * then sets the view below that point by half of (height + verticalPadding), plus labelYOffset
     * and 5dp. Example: screen x 500 and width 100 give x = 450; height 81 and padding 20 give an
     * integer half of 50.
     */
    fun positionOnMiddle() {
        Logger2.log()
        val c = draggableView
        courseModel?.greenMiddlePosition?.let { loc ->
            val ll = LatLng(loc.latitude, loc.longitude)
            val screenPoint = map.projection.toScreenLocation(ll)
            // The cast throws if the projection returned no point.
            val px = (screenPoint?.x?.toFloat() as Float) - c.width / 2
            c.x = px
            val py = screenPoint.y.toFloat() + (c.height + verticalPadding) / 2 + labelYOffset
            c.y = mapView.resources.getDimension(R.dimen.space_5dp) + py
        }
    }

    /**
     * Uses the same placement as positionOnMiddle. Latitude and longitude are both read from
     * distanceLabelMarker, so the anchor is that marker's own position; nothing happens while the
     * marker is null.
     */
    fun positionOnDistanceMarker() {
        Logger2.log()
        distanceLabelMarker?.let { marker ->
            val ll = marker.position
            val ll2 = distanceLabelMarker?.position
            val midLatLng = if (ll != null && ll2 != null) LatLng(
                ll.latitude,
                ll2.longitude
            ) else null

            midLatLng?.let { loc ->
                val screenPoint = map.projection.toScreenLocation(loc)
                val px = (screenPoint?.x?.toFloat() as Float) - draggableView.width / 2
                draggableView.x = px
                val py = screenPoint.y.toFloat() + (draggableView.height + verticalPadding) / 2 + labelYOffset
                draggableView.y = mapView.resources.getDimension(R.dimen.space_5dp) + py
            }
        }
    }

    /**
     * Tee-to-middle distance in the current unit, rounded by LazyUtils.roundDistance; returns 0
     * when either end is unknown.
     */
    fun currentDistance(): Int {
        middleLocation?.let { middle ->
            teeLocation?.let { tee ->
                return LazyUtils.roundDistance(distanceBetween(tee, middle))
            }
        }
        return 0
    }

    /**
     * Adds a type-1 marker at the given location only the first time, because middleMarkerOptions
     * is never cleared here; the returned Marker is not stored.
     */
    fun ensureMiddleMarker(teeLocation: Location?) {
        if (middleMarkerOptions == null) {
            val context = mapView.context
            val opts = DeviceHelper.createMarkerOptions(
                context,
                teeLocation,
                1,
                false,
                null
            )
            middleMarkerOptions = opts
            map.addMarker(opts)
        }
    }

    /**
     * A manual middle position survives only while the player stays within closeThresholdM yards
     * of the spot where it was set. Beyond that, the flag, position and anchor are all cleared.
     * After that check, the green middle wins whenever location is within snapThresholdM yards of
     * it. Example: anchor 15 m away gives 16.4 yd < 20, so the manual point is kept; 25 m gives
     * 27.3 yd, so it is reset.
     */
    fun resolveMiddlePosition(location: Location?): Location? {
        val userMoved = courseModel?.hasUserUpdatedMiddleMarkerPosition == true
        if (userMoved) {
            val updatedAt = courseModel?.usersLocationAtWhichUpdatedMiddleMarkerPosition
            val current = userLocation
            Objects.toString(updatedAt)
            Objects.toString(current)
            Logger2.log()
            val distToUpdated = if (updatedAt != null && current != null) {
                updatedAt.distanceTo(current) * 1.09361
            } else {
                null
            }
            val adjusted = courseModel?.middleMarkerManuallyAdjustedPosition
            courseModel?.middleMarkerManuallyAdjustedPosition?.latitude
            courseModel?.middleMarkerManuallyAdjustedPosition?.longitude
            courseModel?.number
            Objects.toString(adjusted)
            Logger2.log()
            // With no anchor or no userLocation, the manual position is neither kept nor cleared,
            // and the method goes on to the green-distance check.
            when (distToUpdated) {
                null -> Unit
                else -> {
                    if (distToUpdated < closeThresholdM) {
                        val kept = courseModel?.middleMarkerManuallyAdjustedPosition
                        courseModel?.middleMarkerManuallyAdjustedPosition?.latitude
                        courseModel?.middleMarkerManuallyAdjustedPosition?.longitude
                        courseModel?.number
                        Objects.toString(kept)
                        Logger2.log()
                        return courseModel?.middleMarkerManuallyAdjustedPosition
                    } else {
                        courseModel?.hasUserUpdatedMiddleMarkerPosition = false
                        courseModel?.middleMarkerManuallyAdjustedPosition = null
                        courseModel?.usersLocationAtWhichUpdatedMiddleMarkerPosition = null
                    }
                }
            }
        }
        val green = courseModel?.greenMiddlePosition
        // Measures from the location argument, not from userLocation; the method returns null when
        // either point is missing.
        val distToGreen = if (location != null && green != null) location.distanceTo(green) * 1.09361 else null
        distToGreen?.let {
            return when {
                // Example: 200 m gives 218.7 yd < 230, so the green middle is returned. 250 m
                // gives 273.4 yd, so the manual position is returned, which is null if it was just
                // cleared above.
                it < snapThresholdM -> courseModel?.greenMiddlePosition
                else -> courseModel?.middleMarkerManuallyAdjustedPosition
            }
        }
        return null
    }

    /**
     * Prefers the player's own location while nearTeeBox is exactly true, then the layout's first
     * tee box, else null.
     */
    fun resolveTeeBoxLocation(): Location? {
        val resolved =
            when {
                nearTeeBox == true && userLocation != null -> {
                    userLocation
                }

                courseModel != null && courseModel?.teeBoxOnePosition != null -> {
                    courseModel?.teeBoxOnePosition
                }

                else -> {
                    null
                }
            }
        return resolved
    }

    /**
     * Applies the bounds fit first, reads the resulting zoom, and adds -cameraZoomOffset / 450
     * when the offset is negative. It then centres on the bounds of points with the given bearing.
     * points must not be empty, since LatLngBounds.Builder.build throws on no points.
     */
    fun animateCamera(
        points: ArrayList<Location>,
        bearing: Float,
        animate: Boolean,
        cameraUpdate: CameraUpdate
    ) {
        Logger2.log()
        val builder = LatLngBounds.Builder()
        points.forEach {
            builder.include(LatLng(it.latitude, it.longitude))
        }
        // The instant move must come first, so that cameraPosition.zoom below holds the zoom the
        // bounds fit produced.
        map.moveCamera(cameraUpdate)
        val mapDelegate = map
        val zoomOffset = if (cameraZoomOffset < 0.0) {
            val position = try {
                mapDelegate.cameraPosition
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            // Example: offset -90 and fitted zoom 15.0 give 15.0 + 90 / 450 = 15.2.
            cameraZoomOffset.toFloat() * -1.0f / 450.0f + position.zoom
        } else {
            val position = try {
                mapDelegate.cameraPosition
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            position.zoom
        }
        val positionBuilder = CameraPosition.Builder()
        positionBuilder.bearing(bearing)
        // The target is the centre of the points' bounds, so the bearing rotation keeps that
        // centre in place.
        positionBuilder.target(builder.build().center)
        positionBuilder.zoom(zoomOffset)
        val updateBearing = positionBuilder.build()
        val update = try {
            CameraUpdateFactory.newCameraPosition(updateBearing)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // Animation failures are only logged; the instant bounds move above stays in effect and no
        // second move is made.
        if (animate) {
            try {
                map.animateCamera(
                    update,
                    object : GoogleMap.CancelableCallback {
                        override fun onCancel() {}
                        override fun onFinish() {}
                    }
                )
            } catch (error: Exception) {
                error.message
                Logger2.log()
            }
        } else {
            map.moveCamera(update)
        }
    }

    /** Set when the layups were changed on the map view, so they are reloaded with the hole. */
    var obrarixChanged = false

    /** Redraws the distance markers even when no location changed. */
    fun refresh() {
        // Setting the flag first defeats the unchanged-locations check, so the call below always
        // redraws.
        pendingRefresh = true
        updateDistanceMarkers()
    }

    /**
     * Returns early only when scroll gestures are on, all three locations equal the snapshot, and
     * no refresh is pending. sameLocation is false for null, so a null point always redraws, and
     * with scroll gestures off every call redraws.
     */
    fun updateDistanceMarkers() {
        if (map.uiSettings != null) {
            val settings = map.uiSettings
            val settingEnabled = try {
                settings.isScrollGesturesEnabled
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            if (settingEnabled && sameLocation(prevGreenLocation, greenLocation) &&
                sameLocation(prevTeeLocation, teeLocation) &&
                sameLocation(prevMiddleLocation, middleLocation) && !pendingRefresh
            ) {
                return
            }
        }
        if (pendingRefresh) {
            // Posts HoleRefreshAction(this, 0) to run after 3000 ms.
            MainThread.postDelayed(3000L, HoleRefreshAction(this, 0))
        }
        // The snapshot is taken before drawing, so the next call compares against what is about to
        // be shown.
        prevTeeLocation = teeLocation
        prevMiddleLocation = middleLocation
        prevGreenLocation = greenLocation
        // Only the primary markers are removed; the fallbacks stay on the map with the text they
        // were first drawn with.
        slopeMarker?.remove()
        slopeMarkerBack?.remove()
        val tee = teeLocation
        val middle = middleLocation
        slopeMarker =
            if (tee != null && middle != null) addDistanceMarker(tee, middle, slopeValue, 2) else null

        // Built once, from the first tee and middle seen, and then kept; setMarkerAlphas hides it
        // while the front is focused.
        if (slopeMarkerFallback == null) {
            slopeMarkerFallback =
                if (tee != null && middle != null) addDistanceMarker(tee, middle, slopeValue, 2) else null
        }
        setMarkerAlphas(slopeMarker, slopeMarkerFallback)
        val green = greenLocation
        slopeMarkerBack =
            if (middle != null && green != null) addDistanceMarker(middle, green, secondaryAdjustment, 1) else null
        // The tag lets code that gets this Marker back from the map recognise it; RemoteException
        // is rethrown unchecked.
        slopeMarker?.let { marker ->
            try {
                marker.tag = "SLOPE_ADJUSTMENT_MARKER"
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        if (backMarkerFallback == null) {
            backMarkerFallback =
                if (middle != null && green != null) addDistanceMarker(middle, green, secondaryAdjustment, 1) else null
        }
        setMarkerAlphas(slopeMarkerBack, backMarkerFallback)
    }

    /**
     * Renders the distance, and optionally a slope-adjusted hint line, into a bitmap, then places
     * a type-5 marker beside the start–end segment. It returns null when the distance is zero or
     * rounds to "0", and it stores the bitmap by markerType.
     */
    fun addDistanceMarker(
        start: Location,
        end: Location,
        slope: Double?,
        markerType: Int
    ): Marker? {
        val distance = distanceBetween(start, end)
        // Applied only to slope; distance is already in the right unit from distanceBetween.
        val conversionFactor = if (metric) 1.0 else 1.09361
        // Example: yards, slope 5 and distance 150 give 5 × 1.09361 + 150 = 155.47 before
        // roundDistance; without slope, display enabled and near-tee status, no hint line is
        // drawn.
        val label = if (slope != null && distanceDisplayEnabled == true && nearTeeBox == true) {
            val adjusted = slope * conversionFactor + distance
            LazyUtils.roundDistance(adjusted).toString()
        } else null
        LazyUtils.roundDistance(distance)
        Logger2.log()
        val mainText = LazyUtils.roundDistance(distance).toString()
        val highContrast = secondaryContrast
        val textFont = ResourcesCompat.getFont(mapView.context, R.font.proxima_nova_bold)
        val hintFont =
            ResourcesCompat.getFont(
                mapView.context,
                R.font.proxima_nova_semi_bold
            )
        val textSizePx = f_2.o(mapView, 30)
        val hintSizePx = f_2.o(mapView, 15)

        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        val strokeBox = Paint(1).apply {
            textSize = textSizePx.toFloat()
            typeface = textFont
            color = Color.WHITE
            textAlign = Paint.Align.LEFT
        }
        // ascent() is negative, so this baseline puts the tops of the glyphs at y = 0.
        val textY = -strokeBox.ascent()
        val contrastRes = if (highContrast) 2131231579 else 2131231578
        // The bitmap is 1.5× the text box, leaving room for the background strip and hint.
        // Example: width 80 with ascent -28 and descent 7 gives 120 × 52.
        val bitmapWidthPx = (strokeBox.measureText(mainText) * 1.5).toInt()
        val bitmapHeightPx = ((strokeBox.descent() + textY) * 1.5).toInt()
        val bmp = Bitmap.createBitmap(bitmapWidthPx, bitmapHeightPx, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bmp)

        val defaultBackgroundBitmap =
            BitmapFactory.decodeResource(mapView.context?.resources, R.drawable.bg_btn_green_round)
        // Type-2 labels use the background picked by secondaryContrast; other types use the round
        // green background.
        val backgroundBitmap1: Bitmap? = when (markerType) {
            2 -> BitmapFactory.decodeResource(mapView.context?.resources, contrastRes)
            else -> defaultBackgroundBitmap
        }
        canvas.drawText(mainText, 0f, textY, strokeBox)

        // The background strip and hint are drawn only when a hint label exists, and they sit
        // below the main text's baseline.
        if (label != null && backgroundBitmap1 != null) {
            val bgResv = mapView.context?.getDrawable(R.drawable.bg_btn_green_round)
            val bgResvnew =
                when (markerType) {
                    2 -> mapView.context?.getDrawable(contrastRes)
                    else -> bgResv
                }

            // Scaled to the width of the main text and the drawable's intrinsic height, without
            // filtering.
            val bgBitmap = bgResvnew?.let { d ->
                Bitmap.createScaledBitmap(
                    backgroundBitmap1,
                    strokeBox.measureText(mainText).toInt(),
                    d.intrinsicHeight, false
                )
            }
            bgBitmap?.let {
                canvas.drawBitmap(it, f_2.o(mapView, 1).toFloat(), f_2.o(mapView, 2) + textY, strokeBox)
            }

            val hintBox = Paint(1).apply {
                textSize = hintSizePx.toFloat()
                typeface = hintFont
                color = Color.WHITE
                textAlign = Paint.Align.LEFT
            }
            // The label is measured with the 30-size paint while the hint is drawn at 15, so label
            // width × 0.5 approximates the hint width. Example: main 80 px and label 60 px give x
            // = (80 − 30) × 0.5 = 25.
            canvas.drawText(
                label,
                (strokeBox.measureText(mainText) - strokeBox.measureText(label) * 0.5f) * 0.5f,
                textY + f_2.o(mapView, if (markerType == 2) 21 else 19),
                hintBox
            )
        }
        // Any type other than 1 or 2 keeps neither field updated.
        when (markerType) {
            2 -> frontLabelBitmap = bmp
            1 -> backLabelBitmap = bmp
        }
        val bmpWidth = bmp.width
        // Both ends are projected to screen points. The screen point built from half their
        // distance, the angle, and bmpWidth / 2 + 10 at angle + π/2 is converted back to a map
        // location, so the label sits to one side of the segment rather than on it.
        val pivotLocation: Location? =
            if (map == null) Location("")
            else {
                val projection = map.projection
                val startPt = projection.toScreenLocation(LatLng(start.latitude, start.longitude))
                val endPt = projection.toScreenLocation(LatLng(end.latitude, end.longitude))
                if (startPt == null || endPt == null) null
                else {
                    // halfDist is half the on-screen start-to-end length. angle is the screen
                    // direction from start to end, with y negated because screen y grows downward.
                    // The second step uses bmpWidth / 2 + 10 at angle + π/2.
                    val halfDist =
                        Math.hypot((startPt.x - endPt.x).toDouble(), (startPt.y - endPt.y).toDouble()) * 0.5f
                    // atan2 takes (startY − endY) so that angles run counter-clockwise as on a
                    // normal plot, despite screen y growing downward.
                    val angle = Math.atan2(
                        (startPt.y - endPt.y).toDouble(),
                        (endPt.x - startPt.x).toDouble()
                    )
                    val geo = projection.fromScreenLocation(
                        f_2.F(
                            (bmpWidth / 2.0 + 10).toFloat(),
                            (angle + Math.PI / 2).toFloat(),
                            f_2.F(halfDist.toFloat(), angle.toFloat(), startPt)
                        )
                    )
                    if (geo != null) Location("Mid").apply { latitude = geo.latitude; longitude = geo.longitude } else null
                }
            }

        // The else branch adds a marker and removes it at once, so no zero-distance label stays on
        // the map and the caller receives null.
        return if (distance != 0.0 && LazyUtils.roundDistance(distance).toString() != "0") {
            map.addMarker(
                DeviceHelper.createMarkerOptions(
                    mapView.context,
                    pivotLocation,
                    5,
                    false,
                    bmp
                )
            )
        } else {
            map.addMarker(
                DeviceHelper.createMarkerOptions(
                    mapView.context,
                    pivotLocation,
                    5,
                    false,
                    bmp
                )
            )?.remove()
            null
        }
    }

    /**
     * Returns without drawing when no tee location resolves, and throws if the layout has no green
     * middle. With mid null, it computes a point 70% of the on-screen tee-to-green distance from
     * the tee and stores it in the layout. It then redraws both white lines and saves the three
     * points for updateDistanceMarkers.
     */
    fun updateMiddleLocation(mid: Location?) {
        val teeLocation =
            (if (resolveTeeBoxLocation() != null) resolveTeeBoxLocation() as Location else null) ?: return
        val green = courseModel?.greenMiddlePosition as Location
        val target = if (mid != null) {
            mid
        } else {
            val computed = if (map == null) {
                Location("")
            } else {
                val projection = map.projection
                val teePoint = projection.toScreenLocation(LatLng(teeLocation.latitude, teeLocation.longitude)) as Point
                val greenPoint = projection.toScreenLocation(LatLng(green.latitude, green.longitude)) as Point
                val offsetDistance = Math.hypot(
                    (teePoint.x - greenPoint.x).toDouble(),
                    (teePoint.y - greenPoint.y).toDouble()
                ) * 0.7f
                // As in addDistanceMarker, y is negated here, and the subtraction of sin below
                // turns it back into screen y. Example: tee (100, 800) and green (100, 100) give
                // 700 × 0.7 = 490 at π/2, so the point lands at (100, 310).
                val fallbackAngle = Math.atan2(
                    (teePoint.y - greenPoint.y).toDouble(),
                    (greenPoint.x - teePoint.x).toDouble()
                ).toFloat()
                val distancePx = offsetDistance.toFloat()
                val offsetPoint = Point(
                    (kotlin.math.cos(fallbackAngle) * distancePx + teePoint.x).toInt(),
                    (teePoint.y - distancePx * kotlin.math.sin(fallbackAngle)).toInt()
                ).let {
                    projection.fromScreenLocation(it)
                }.let {
                    Location("Mid").apply {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
                }
                offsetPoint
            }
            // The computed point is written as the manual position without setting
            // hasUserUpdatedMiddleMarkerPosition, so resolveMiddlePosition's keep-or-reset rule
            // does not apply to it.
            courseModel?.middleMarkerManuallyAdjustedPosition = computed
            val adjusted = courseModel?.middleMarkerManuallyAdjustedPosition
            courseModel?.number
            Objects.toString(adjusted)
            Logger2.log()
            computed
        }
        // Both old lines are removed before new ones are drawn, so only one front and one back
        // line exist at a time.
        backLine?.remove()
        frontLine?.remove()
        frontLine =
            drawPolyline(
                this,
                teeLocation,
                target,
                R.color.colorWhite
            )
        backLine =
            drawPolyline(
                this,
                target,
                green,
                R.color.colorWhite
            )

        this.teeLocation = teeLocation
        middleLocation = target
        greenLocation = green
    }

    /**
     * Location.distanceTo gives metres; in yard mode they are scaled, so 100 m becomes 109.361.
     */
    fun distanceBetween(a: Location, b: Location): Double {
        return if (metric) {
            a.distanceTo(b).toDouble()
        } else {
            a.distanceTo(b) * 1.09361
        }
    }

    /**
     * Clamps the raw touch position, moves draggableView so it tracks the finger, and stores the
     * map position under the view in dragLocation.
     */
    fun onDragMove(event: MotionEvent) {
        var worldX = event.rawX
        var worldY = event.rawY
        val maxX = rightBound.toFloat()
        if (worldX > maxX) {
            Logger2.log()
            worldX = maxX
        }
        when {
            // The lower clamp is checked first, so if the two ranges overlap the topBound-based
            // limit wins. The second branch keeps the view at least height + padding +
            // labelYOffset from the top.
            worldY > draggableView.height + (topBound + verticalPadding) -> {
                Logger2.log()
                worldY = topBound.toFloat() + verticalPadding + draggableView.height
            }
            worldY < draggableView.height + verticalPadding + labelYOffset -> {
                Logger2.log()
                worldY = verticalPadding.toFloat() + draggableView.height + labelYOffset
            }
        }

        // The 10dp shift used here is subtracted again when the map point is built below.
        draggableView.x = worldX - mapView.resources.getDimension(R.dimen.space_10dp)
        val h = (draggableView.height + verticalPadding) / 2
        val shiftedY = worldY - h

        draggableView.y = mapView.resources.getDimension(R.dimen.space_5dp) + shiftedY

        // The map point is horizontally at the view's centre and vertically at worldY − height −
        // padding − labelYOffset. Example: worldY 900, height 80, padding 20 and offset 0 give y =
        // 800.
        val pt = Point().apply {
            x = draggableView.width / 2 + worldX.toInt() -
                    mapView.resources.getDimension(R.dimen.space_10dp).toInt()
            y = worldY.toInt() - draggableView.height -
                    verticalPadding - labelYOffset
        }

        val geo = map.projection.fromScreenLocation(pt)
        dragLocation.longitude = geo.longitude
        dragLocation.latitude = geo.latitude
    }

    /**
     * Builds the bounds of list and an angle from d_2.bearingDegrees(bottomMidPoint, topMidPoint).
     * It then works out how the view's vertical centre line, rotated by that angle, crosses the
     * view edges. The extra length sets cameraZoomOffset and, when non-negative, the bounds
     * padding; it returns the bounds update with the angle.
     */
    fun computeCameraFit(
        list: ArrayList<Location>,
        bottomMidPoint: Location,
        topMidPoint: Location
    ): Pair<CameraUpdate, Float> {
        val builder = LatLngBounds.Builder()
        list.forEach {
            builder.include(LatLng(it.latitude, it.longitude))
        }
        val angle = d_2.bearingDegrees(bottomMidPoint, topMidPoint)
        val rect = mapView.run {
            Rect(left, top, right, bottom)
        }
        // A 1-px-wide box, twice the view height tall, centred at rect.top + height / 2. Example:
        // a 1080 × 1920 view at the origin gives (540, −960, 541, 2880).
        val middleX = (rect.right - rect.left) / 2
        val box = Rect(
            middleX,
            rect.top - rect.height() / 2,
            middleX + 1,
            rect.top + (rect.height() * 1.5).toInt()
        )
        val mat = Matrix()
        // mapRect yields the axis-aligned bounds of the rotated box, and the top-left to
        // bottom-right diagonal of those bounds serves as the rotated line.
        mat.setRotate(angle.toFloat(), box.centerX().toFloat(), box.centerY().toFloat())
        val boxF = RectF(box)
        mat.mapRect(boxF)
        boxF.round(box)
        val line = PointF(Point(box.left, box.top)) to PointF(Point(box.right, box.bottom))

        val viewRect = mapView.run {
            Rect(left, top, right, bottom)
        }

        // Edges of the map view in the order left, top, right, bottom
        val edges = arrayOf(
            Point(viewRect.left, viewRect.top) to Point(viewRect.left, viewRect.bottom),
            Point(viewRect.left, viewRect.top) to Point(viewRect.right, viewRect.top),
            Point(viewRect.right, viewRect.top) to Point(viewRect.right, viewRect.bottom),
            Point(viewRect.left, viewRect.bottom) to Point(viewRect.right, viewRect.bottom))

        // Edges the line does not reach within their length add nothing, so the list holds zero to
        // four points.
        val intersections: MutableList<Point> = mutableListOf()
        edges.iterator().forEach {
            intersectLines(line.first, line.second, PointF(it.first), PointF(it.second))?.let { p ->
                intersections.add(p)
            }
        }

        // The first and the last crossing of the rotated center line with the view's edges
        val cornerPair = when {
            // With fewer than two crossings, padding stays 0 and cameraZoomOffset keeps its value
            // from the previous call.
            intersections.size >= 2 -> {
                intersections.first() to intersections.last()
            }
            else -> {
                null
            }
        }

        var padding = 0.0
        // Example: at 90° in a 1080 × 1920 view the chord runs edge to edge at 1080 px, giving
        // (1080 − 1920) / 2 = −420 plus the f_2 term. The result is stored as a negative offset,
        // so animateCamera zooms in instead of padding.
        cornerPair?.let {
            val offset = (Math.hypot(
                (it.first.x - it.second.x).toDouble(),
                (it.first.y - it.second.y).toDouble()
            ) - mapView.height) / 2 + f_2.o(mapView, 15)
            cameraZoomOffset = offset
            // Only a non-negative offset becomes padding in pixels; a negative one reaches
            // animateCamera through cameraZoomOffset alone.
            if (!(offset < 0.0)) {
                padding = offset
            }
        }
        val cameraBounds = builder.build()
        val cUpdate = CameraUpdateFactory.newLatLngBounds(cameraBounds, padding.toInt())
        return Pair(cUpdate, angle.toFloat())
    }

    /**
     * Shows exactly one marker of each pair by alpha: the primary marker when frontFocused,
     * otherwise the fallback; null markers are ignored.
     */
    fun setMarkerAlphas(marker: Marker?, fallback: Marker?) {
        if (!frontFocused) {
            marker?.alpha = 0.0f
            fallback?.alpha = 1.0f
        } else {
            marker?.alpha = 1.0f
            fallback?.alpha = 0.0f
        }
    }

    /**
     * Acts only when the near-tee status changed, the player is still near the tee, or force is
     * set. Far-from-tee updates with no status change are dropped without storing userLoc. The
     * camera move that follows is always unanimated.
     */
    fun onUserLocationUpdated(userLoc: Location?, force: Boolean) {
        val nowNearTee = if (userLoc == null) false else courseModel?.let { d_2.W(userLoc, it) }
        if (nowNearTee != nearTeeBox || nowNearTee == true || force) {
            Objects.toString(userLoc)
            Logger2.log()
            userLocation = userLoc
            updateUserLocation(userLoc)
            onLocationChanged(userLoc, false)
        }
    }

    /**
     * Stores the location and near-tee status without touching the camera; it returns null when no
     * layout is set.
     */
    fun updateUserLocation(userLoc: Location?): Boolean? {
        userLocation = userLoc
        nearTeeBox = if (userLoc == null) false else courseModel?.let { d_2.W(userLoc, it) }
        return nearTeeBox
    }

    /** Turns back to the hole's camera fit from target (animated when animate). */
    fun zoomTo(target: Location?, animate: Boolean) {
        onLocationChanged(target, animate)
    }

    /**
     * The parameter userLocation shadows the field of the same name, so this method does not write
     * the field; it sets zoomTarget and nearTeeBox.
     */
    fun onLocationChanged(userLocation: Location?, force: Boolean) {
        zoomTarget = userLocation
        nearTeeBox = if (userLocation == null) false else courseModel?.let { d_2.W(userLocation, it) }
        // midTeeLoc and referenceTeeLoc resolve the same way: the player's location when near the
        // tee, otherwise the first tee box.
        val midTeeLoc = if (nearTeeBox == true) userLocation else courseModel?.teeBoxOnePosition
        val referenceTeeLoc = if (nearTeeBox == true) userLocation else courseModel?.teeBoxOnePosition
        val greenLoc = courseModel?.greenMiddlePosition
        val teeLoc = courseModel?.teeBoxOnePosition


        val fitPoints = ArrayList<Location>()
        var fitStart = userLocation

        // Near the tee, fitting needs both distances. Within nearThresholdM yards of the green the
        // player and green are fitted. Farther away the reference tee is also added, and in this
        // branch it is userLocation.
        if (nearTeeBox == true) {
            val distToGreen =
                if (greenLoc != null && userLocation != null) userLocation.distanceTo(greenLoc) * 1.09361 else null
            val distToTee =
                if (teeLoc != null && userLocation != null) userLocation.distanceTo(teeLoc) * 1.09361 else null

            if (distToGreen != null && distToTee != null) {
                if (distToGreen <= nearThresholdM) {
                    userLocation?.let { fitPoints.add(it) }
                    fitPoints.add(greenLoc!!)
                } else {
                    userLocation?.let { fitPoints.add(it) }
                    fitPoints.add(greenLoc!!)
                    referenceTeeLoc?.let { fitPoints.add(it) }
                }
            }
        } else {
            // Away from the tee, the green and tee box are fitted, and the fit's direction starts
            // from the tee box instead of the player.
            greenLoc?.let { fitPoints.add(it) }
            referenceTeeLoc?.let { fitPoints.add(it) }
            fitStart = referenceTeeLoc
        }

        // The angle returned with the fit becomes the camera bearing, so the view is rotated along
        // the line from fitStart to the green.
        if (autoZoomEnabled) {
            val cameraUpdate = fitStart?.let { start ->
                greenLoc?.let { green ->
                    computeCameraFit(
                        fitPoints,
                        start,
                        green
                    )
                }
            }
            if (cameraUpdate != null) {
                animateCamera(fitPoints, cameraUpdate.second, force, cameraUpdate.first)
            }
        }

        // The old label is removed at once; the replacement work runs after 1000 ms when forced,
        // otherwise after 300 ms.
        distanceLabelMarker?.remove()
        if (!animationDisabled) {
            MainThread.postDelayed(
                if (force) 1000L else 300L,
                MarkerUpdateContinuation(this, midTeeLoc, force)
            )
        } else {
            MainThread.postDelayed(300L, HoleRefreshAction(this, 1))
        }
    }

    companion object {
        /**
         * Draws a two-point polyline of width f_2.o(mapView, 2) in the given colour resource, and
         * records it in controller.polylines so it can be found again.
         */
        @JvmStatic
        fun drawPolyline(
            controller: HoleOverlayController,
            start: Location,
            end: Location,
            @ColorRes colorRes: Int
        ): Polyline? {
            val mapView = controller.mapView
            val width = f_2.o(mapView, 2).toFloat()
            val context = mapView.context
            val options = if (context != null) {
                val color = context.getColor(colorRes)
                PolylineOptions().also {
                    it.addAll(
                        Arrays.asList(
                            LatLng(start.latitude, start.longitude),
                            LatLng(end.latitude, end.longitude)
                        )
                    )
                    it.width(width)
                    it.color(color)
                }
            } else {
                null
            }
            val polyline = controller.map.addPolyline(options)
            polyline?.let { controller.polylines.add(it) }
            try {
                // Reading id can raise RemoteException, which is rethrown unchecked as
                // RuntimeRemoteException.
                polyline?.id
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            return polyline
        }

        /**
         * Exact double comparison of latitude and longitude only; either side null gives false, so
         * null compared with null counts as changed.
         */
        @JvmStatic
        fun sameLocation(location: Location?, last: Location?): Boolean {
            return location != null && last != null && location.latitude == last.latitude && location.longitude == last.longitude
        }

        // Crossing point of the segments a0-a1 and b0-b1, or null when they do not cross
        @JvmStatic
        fun intersectLines(
            a0: PointF,
            a1: PointF,
            b0: PointF,
            b1: PointF
        ): Point? {
            // ua and ub are the fractions along a and b where the lines meet, and both must lie in
            // [0, 1]. denom is truncated to Int, so |denom| < 1 is treated as parallel. Example:
            // (0,0)–(10,10) against (0,10)–(10,0) gives denom −200, ua = ub = 0.5, and so (5, 5);
            // coordinates are truncated toward zero.
            val dx0 = a1.x - a0.x
            val dy1 = b1.y - b0.y
            val dy0 = a1.y - a0.y
            val dx1 = b1.x - b0.x
            val denom = dy1 * dx0 - dx1 * dy0
            if (denom.toInt() == 0) {
                // Writes to standard output only; callers just see null.
                print("error, parallel lines")
                return null
            }
            val offsetX = b0.x - a0.x
            val offsetY = b0.y - a0.y
            val ua = (dy1 * offsetX - dx1 * offsetY) / denom
            val ub = (dy0 * offsetX - dx0 * offsetY) / denom
            if (ua < 0 || ua > 1 || ub < 0 || ub > 1)
                return null
            return PointF(
                a0.x + (a1.x - a0.x) * ua,
                a0.y + (a1.y - a0.y) * ua
            ).run { x.toInt() to y.toInt() }
                .run { Point(first, second) }
        }
    }
}
