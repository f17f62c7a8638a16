/*
 * Runs one of two deferred actions, chosen by mode, when invoked with no arguments. Mode 0 builds
 * an AccountViewModel from the three stored values. Mode 1 fits an activity's map camera to a list
 * of locations and redraws its three range circles. The untyped fields are cast per mode, so a
 * caller must pass the matching types, and any other mode throws.
 */
package app.auth2

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.auth.FirebaseAuth
import com.selrenix.precisionpro.presentation.evneLix.EvneLixActivity
import app.signup.AccountViewModel
import remote.RemoteRepository
import data.storage.AppLevelData
import kotlin.jvm.internal.Lambda

class DeferredTaskRunner(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val mode: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (mode) {
        0 -> AccountViewModel(
            owner as FirebaseAuth,
            first as RemoteRepository,
            second as AppLevelData
        )
        1 -> {
            val evneLixActivity = owner as EvneLixActivity
            val locations = first as ArrayList<Location>
            // Every location is added to the bounds, and Builder.build throws
            // IllegalStateException when nothing was included, so mode 1 needs at least one
            // location.
            val boundsBuilder = LatLngBounds.Builder()
            locations.forEach { location ->
                boundsBuilder.include(LatLng(location.latitude, location.longitude))
            }
            val bounds = boundsBuilder.build()
            // Padding, in pixels, kept between the bounds and the map's edges.
            val padding = 100
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            val googleMap = evneLixActivity.mMap
            googleMap.moveCamera(cameraUpdate)
            val location = second as Pair<Double, Double>?
            if (location != null) {
                // The old circles are removed first so only one set of three stays on the map;
                // with no centre pair the existing circles are left as they are.
                evneLixActivity.outerRangeCircle?.remove()
                evneLixActivity.middleRangeCircle?.remove()
                evneLixActivity.innerRangeCircle?.remove()
                val distance = evneLixActivity.rangeDistance
                evneLixActivity.outerRangeCircle = evneLixActivity.drawRangeCircle(distance * 1, location)
                // Radii are the full, two thirds and one third of rangeDistance, multiplied before
                // dividing: 300 gives 300, 200 and 100.
                evneLixActivity.middleRangeCircle = evneLixActivity.drawRangeCircle(distance * 2 / 3, location)
                evneLixActivity.innerRangeCircle = evneLixActivity.drawRangeCircle(distance * 1 / 3, location)
            }
            Unit

        }
        // Modes 2 to 4 were OkHttp's own certificate-pinning and proxy-selection lambdas, copied
        // in; OkHttp is now used as the library itself, so nothing builds this runner with them.
        else -> throw IllegalArgumentException("mode $mode")
    }
}
