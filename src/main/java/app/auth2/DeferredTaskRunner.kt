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
import java.net.Proxy
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * The meaning of owner, first and second depends on mode. A mismatched type throws
 * ClassCastException when invoke runs.
 */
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
            // LatLngBounds.Builder.build throws IllegalStateException when no point was included,
            // so locations must not be empty.
            val boundsBuilder = LatLngBounds.Builder()
            locations.forEach { location ->
                boundsBuilder.include(LatLng(location.latitude, location.longitude))
            }
            val bounds = boundsBuilder.build()
            // Padding in pixels kept between the bounds and the map edges.
            val padding = 100
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            val googleMap = evneLixActivity.mMap
            googleMap.moveCamera(cameraUpdate)
            val location = second as Pair<Double, Double>?
            if (location != null) {
                // The old circles are removed first, so only one set of three stays on the map.
                evneLixActivity.outerRangeCircle?.remove()
                evneLixActivity.middleRangeCircle?.remove()
                evneLixActivity.innerRangeCircle?.remove()
                val distance = evneLixActivity.rangeDistance
                // The three radii are full, two thirds and one third of rangeDistance. For
                // example, 300 gives 300, 200 and 100.
                evneLixActivity.outerRangeCircle = evneLixActivity.drawRangeCircle(distance * 1, location)
                evneLixActivity.middleRangeCircle = evneLixActivity.drawRangeCircle(distance * 2 / 3, location)
                evneLixActivity.innerRangeCircle = evneLixActivity.drawRangeCircle(distance * 1 / 3, location)
            }

        }
        // The list from b is used when b is present. Otherwise the given list is used. Every entry
        // is cast to X509Certificate, so any other certificate type throws.
        2 -> ((owner as zc.f_2).b?.w(
            second as String, first as List<Certificate>
        ) ?: (first as List<Certificate>)).map { it as X509Certificate }
        3 -> {
            val certificateChainCleaner = (owner as zc.f_2).b!!
            val certificateChain = (first as zc.n_2).a()
            val domain = (second as zc.a_2).a.e
            certificateChainCleaner.w(domain, certificateChain)
        }
        else -> (first as Proxy?)?.let { listOf(it) } ?: (second as zc.q).h().run {
            when {
                host == null -> listOf(Proxy.NO_PROXY)
                else -> (owner as dd.p_2).e.k.select(this).let {
                    if (it.isNullOrEmpty()) listOf(Proxy.NO_PROXY) else it.toList()
                }
            }
        }
    }
}
