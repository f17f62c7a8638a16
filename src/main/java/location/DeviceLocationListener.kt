package location

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.selrenix.precisionpro.presentation.evneLix.EvneLixActivity
import io.nlopez.smartlocation.OnLocationUpdatedListener

/**
 * Takes the one location fix the find-my-device screen asks for. With the device's last position
 * known, the map is framed to show both the user and the device; without it, the map centres on
 * the user.
 */
class DeviceLocationListener(
    private val devicePosition: Pair<Double, Double>?,
    private val activity: EvneLixActivity
) : OnLocationUpdatedListener {

    override fun onLocationUpdated(location: Location) {
        val user = LatLng(location.latitude, location.longitude)
        if (devicePosition == null) {
            activity.mMap.animateCamera(CameraUpdateFactory.newLatLng(user))
            return
        }
        val device = LatLng(devicePosition.first, devicePosition.second)
        val bounds = LatLngBounds.Builder().include(user).include(device).build()
        val padding = activity.resources.getDimensionPixelSize(com.selrenix.precisionpro.R.dimen.space_24dp)
        activity.mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }
}
