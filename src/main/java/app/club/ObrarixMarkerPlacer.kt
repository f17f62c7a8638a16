package app.club

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.selrenix.precisionpro.data.models.EvriTixInfoData
import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixActivity

import app.golf.overlay.MainThread
import app.evritix.ObrarixViewProvider

/**
 * Index 0 expects a GolfRoundViewModel and a GoogleMap. Any other index expects a nullable obrarix
 * and a GolfCourseEvriTixActivity. Other argument types fail the casts.
 */
class ObrarixMarkerPlacer(
    private val index: Int,
    private val obj1: Any?,
    private val obj2: Any?,
    private val imageView: AppCompatImageView
) : Runnable {

    override fun run() {
        when (index) {
            0 -> {
                val vm = obj1 as GolfRoundViewModel
                val map = obj2 as GoogleMap
                GolfRoundViewModel.positionObrarixImage(map, imageView)
            }
            else -> {
                val obrarix = obj1 as EvriTixInfoData?
                val activity = obj2 as GolfCourseEvriTixActivity
                // A null obrarix skips positioning, but the view is still registered and added.
                if (obrarix != null) {
                    val projection = activity.mMap.projection
                    val point = projection.toScreenLocation(
                        LatLng(
                            obrarix.obrarixLatitude as Double,
                            obrarix.obrarixLongitude as Double
                        )
                    )
                    // Centers the image on the projected point. For example, x 500 with width 40
                    // gives 480. Half the size uses integer division.
                    imageView.x = point.x.toFloat() - imageView.width / 2
                    imageView.y = point.y.toFloat() - imageView.height / 2
                }

                val vm = activity.getViewModel()
                // One list per holeNumber key, created on first use.
                if (!vm.layupsByHole.containsKey(vm.holeNumber)) {
                    val list = ArrayList<AppCompatImageView>()
                    list.add(imageView)
                    vm.layupsByHole[vm.holeNumber] = list
                } else {
                    vm.layupsByHole[vm.holeNumber]?.add(imageView)
                }

                activity.addObrarixView(imageView, obrarix)
                // Queued with a delay of 1000 after every placement, including the null-obrarix
                // case.
                MainThread.postDelayed(1000, ObrarixViewProvider(activity, 11))
            }
        }
    }
}
