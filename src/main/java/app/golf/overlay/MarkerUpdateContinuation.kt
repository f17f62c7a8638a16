/*
 * Carries one of two deferred UI actions, fixed by the public constructor that built it. Mode 0
 * moves a hole overlay's middle point and repositions its distance label. Mode 1 launches a
 * coroutine that saves custom reports. invoke runs runAction in every mode, and runAction casts
 * payload and data back to the types that constructor took.
 */
package app.golf.overlay

import android.location.Location
import android.view.View
import app.ble.util.DeviceHelper
import app.customreports.CustomReportsViewModel
import app.customreports.SaveReportsCoroutine
import logging.Logger2
import com.selrenix.precisionpro.data.models.CustomReport
import com.selrenix.precisionpro.helpers.script.ScriptHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class MarkerUpdateContinuation private constructor(
    val mode: Int,
    val payload: Any?,
    val visible: Boolean,
    val data: Any?
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Reports form: mode 1, payload is the view model and data the report list.
     */
    constructor(viewModel: CustomReportsViewModel, visible: Boolean, reports: ArrayList<*>) :
        this(1, viewModel, visible, reports)

    /**
     * Overlay form: mode 0, payload is the controller and data the location, which may be null.
     */
    constructor(controller: HoleOverlayController, location: Location?, visible: Boolean) :
        this(0, controller, visible, location)

    override fun invoke() {
        when (mode) {
            0 -> runAction()
            else -> runAction()
        }
    }

    fun runAction() {
    when (mode) {
    0 -> {
    val controller = payload as HoleOverlayController
    val location = data as Location?
    val middlePosition = controller.resolveMiddlePosition(location)
    val lat = middlePosition?.latitude ?: 0.0
    val lng = middlePosition?.longitude ?: 0.0
    val hole = controller.courseModel?.number ?: 0
    middlePosition.toString()
    Logger2.c()

    // The middle position is stored before the distance markers are refreshed, then resolved again
    // afterwards for the label marker.
    controller.updateMiddleLocation(middlePosition)
    controller.updateDistanceMarkers()

    val pos = controller.resolveMiddlePosition(location)
    val mapManager = controller.map

    if (pos != null) {

        val options = DeviceHelper.createMarkerOptions(
        controller.mapView.context,
        pos,
        5,
        false,
        null
    )
        // The old label marker is removed before the new draggable one is added, so at most one is
        // kept; when pos is null the previous marker stays and is still used below.
        controller.distanceLabelMarker?.remove()
        options?.draggable(true)
        controller.distanceLabelMarker = mapManager.addMarker(options)
    }
    if (controller.distanceLabelMarker != null) {
        val projection = mapManager.projection
        val markerPosition = projection.toScreenLocation(controller.distanceLabelMarker?.position)
        controller.draggableView.apply {
            // Centres the view horizontally on the marker and places it below: a marker at (400,
            // 600) with width 120, height 50, verticalPadding 10 and labelYOffset 20 gives x 340
            // and y 650.
            x = markerPosition.x - width / 2f
            // The vertical centering uses integer division.
            y = markerPosition.y.toFloat() + (height + controller.verticalPadding) / 2 + controller.labelYOffset
            visibility = View.VISIBLE
        }
    }
    controller.positionOnDistanceMarker()

    if (visible) {
        if (ScriptHelper.hasClubSelected && ScriptHelper.hasFlightDataSaved) {
        }
    }

}
else -> {
val viewModel = payload as CustomReportsViewModel
// launch returns at once; the save runs in a new scope built from the view model's mainScope, not
// bound to this object's lifetime.
CoroutineScope(viewModel.mainScope).launch(
    block = SaveReportsCoroutine(visible, viewModel, data as ArrayList<CustomReport>, null) as suspend CoroutineScope.() -> Unit
)
}
}
}
}
