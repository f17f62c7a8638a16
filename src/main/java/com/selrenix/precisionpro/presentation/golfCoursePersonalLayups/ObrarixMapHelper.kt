package com.selrenix.precisionpro.presentation.golfCoursePersonalLayups

import android.graphics.Color
import android.location.Location
import app.golf.course.HoleLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

/**
 * The map side of the personal layups screen for one hole: the target the layup distances are
 * measured to (the tee box the hole is played from), the pin (the green's middle), the camera
 * fitted to the hole and the lines drawn from a layup to the target.
 */
class ObrarixMapHelper(private val map: GoogleMap, val hole: HoleLayout) {

    /** The point layup distances are measured to: the hole's first tee box. */
    val targetLocation: Location?
        get() = hole.teeBoxOnePosition ?: hole.teeBoxes?.values?.firstOrNull()

    /** The pin: the green's middle (or front / back when no middle point is known). */
    val pinLocation: Location?
        get() = hole.greenMiddlePosition ?: hole.greenFrontPosition ?: hole.greenBackPosition

    /** Where the user stands, as last reported; isNearTarget says if that is at the target. */
    var userLocation: Location? = null

    /** True when the user is within 50 metres of the target, null while the location is unknown. */
    val isNearTarget: Boolean?
        get() {
            val user = userLocation ?: return null
            val target = targetLocation ?: return null
            return user.distanceTo(target) <= NEAR_TARGET_METERS
        }

    /** Moves the camera so the tee and the green both show. */
    fun fitCameraToHole(padding: Int) {
        val tee = targetLocation
        val pin = pinLocation
        if (tee == null || pin == null) {
            val any = tee ?: pin ?: return
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(any.latitude, any.longitude), 17f))
            return
        }
        val bounds = LatLngBounds.Builder()
            .include(LatLng(tee.latitude, tee.longitude))
            .include(LatLng(pin.latitude, pin.longitude))
            .build()
        try {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        } catch (e: IllegalStateException) {
            // The map has no size yet; centre on the hole instead.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.center, 16f))
        }
    }

    /** Draws a white line from a layup to the target; the caller removes the old one. */
    fun drawLine(from: Location, to: Location): Polyline? =
        map.addPolyline(
            PolylineOptions()
                .add(LatLng(from.latitude, from.longitude), LatLng(to.latitude, to.longitude))
                .color(Color.WHITE)
                .width(4f)
        )

    companion object {
        const val NEAR_TARGET_METERS = 50f
    }
}
