package app.evritix

import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixActivity
import app.golf.overlay.MainThread
import app.golf.overlay.toScreenLocation

/**
 * Codes 5, 11 and 12 run refreshLayups and return Unit; codes outside 0 to 12 return the view
 * model factory.
 */
internal class ObrarixViewProvider(
    private val activity: GolfCourseEvriTixActivity,
    private val type: Int,
) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> activity.binding.btnCreateNewObrarix
        1 -> getImageView()
        2 -> getImageView()
        3 -> activity.binding.obrarixSaveProgress
        4 -> activity.binding.mapContainer
        5 -> refreshLayups()
        6 -> getDistanceView()
        7 -> getDistanceView()
        8 -> getLayoutView()
        9 -> getLayoutView()
        10 -> activity.binding.rvHorizontalPicker
        11 -> refreshLayups()
        12 -> refreshLayups()
        else -> activity.viewModelFactory
    }

    private fun getImageView() = when (type) {
        1 -> activity.binding.ivPinTarget
        else -> activity.binding.ivDotTeePoint
    }

    private fun getDistanceView() = when (type) {
        6 -> activity.binding.distanceView1
        else -> activity.binding.distanceView2
    }

    private fun getLayoutView() = when (type) {
        8 -> activity.binding.rlObrarixTwo
        else -> activity.binding.rlObrarixOne
    }

    private fun refreshLayups() {
        when (type) {
            5 -> activity.loadImage()
            11 -> activity.viewModel.loading.value = false
            else -> {
                val holeNumber = activity.viewModel.holeNumber
                val existingViews = activity.viewModel.layupsByHole[holeNumber]

                // Clean up all views that have no obrarix data
                if (existingViews != null) {
                    // Create a copy to iterate safely
                    val viewsToCheck = ArrayList(existingViews)
                    viewsToCheck.forEach { view ->
                        val obrarixInfo = activity.viewModel.dialogToObrarixData[activity.viewModel.viewToDialog[view]]

                        // Remove if: No obrarix info OR obrarix info has null data (deleted)
                        if (obrarixInfo?.obrarixType == null) {
                            // Remove the dialog's obrarix data before dropping the view's dialog
                            // mapping, because the data key is read from viewToDialog; in the
                            // reverse order the data entry would be left behind.
                            activity.viewModel.dialogToObrarixData.remove(activity.viewModel.viewToDialog[view])
                            activity.viewModel.viewToDialog.remove(view)
                            existingViews.remove(view)

                            // Update state count for this hole
                            val currentState = activity.viewModel.stateByHole[activity.viewModel.holeNumber]
                            if (currentState != null) {
                                // Decremented once per removed view; a hole with no count keeps
                                // none.
                                activity.viewModel.stateByHole[activity.viewModel.holeNumber] = currentState - 1
                            }
                        }
                    }
                }

                // This is read again after cleanup. A hole whose views were all removed still has
                // an empty list rather than null, so the fetch below runs only when the hole has
                // no list at all.
                val views = activity.viewModel.layupsByHole[activity.viewModel.holeNumber]

                // Only process views if they exist
                if (views != null) {
                    // The index is the position in the cleaned list and later selects the first or
                    // second distance view.
                    views.forEachIndexed { index, view ->
                        val obrarixInfo = activity.viewModel.dialogToObrarixData[activity.viewModel.viewToDialog[view]]

                        // double-check obrarix info exists and is valid
                        if (obrarixInfo?.obrarixType != null) {
                            view.visibility = View.VISIBLE
                            activity.viewModel.viewToDialog[view]?.visibility = View.VISIBLE

                            // Only emit if we have valid obrarix data
                            activity.viewModel.eventBus.value = ObrarixSelectedState(obrarixInfo, index, activity.viewModel.holeNumber)
                        }
                    }
                } else {
                    // Only fetch layups from API if no existing views were found
                    activity.viewModel.holeLayups?.let { obrarixInfoArray ->
                        if (obrarixInfoArray.isNotEmpty()) {
                            obrarixInfoArray.forEachIndexed { index, obrarixInfo ->
                                activity.viewModel.toggleHoleState(false)
                                activity.viewModel.eventBus.value = ObrarixInfoState(obrarixInfo)
                                // Each obrarix posts its own write 300 ms later, and the lambda
                                // uses the hole number read when the refresh started.
                                MainThread.postDelayed(300.toLong()) {
                                    activity.viewModel.stateByHole[holeNumber] = index
                                }
                            }
                        }
                    }
                }

                val activityTarget = activity.obrarixMapHelper?.targetLocation?.let {
                    LatLng(it.latitude, it.longitude)
                }
                val imageCenterPx = activity.mMap.projection.toScreenLocation(activityTarget)
                // Centre the dot on the projected point: a point at x 500 with a 40 px wide dot
                // gives x 480.
                activity.imageViewDotTeePoint.x = imageCenterPx.x - activity.imageViewDotTeePoint.width / 2f
                activity.imageViewDotTeePoint.y = imageCenterPx.y.toFloat() - activity.imageViewDotTeePoint.height / 2
                activity.imageViewDotTeePoint.visibility = View.VISIBLE
                activity.obrarixSaveProgressView.ivTick.isEnabled = true

                // Check state to update create button
                if (activity.viewModel.stateByHole.containsKey(activity.viewModel.holeNumber) &&
                    activity.viewModel.stateByHole[activity.viewModel.holeNumber]!! >= 2
                ) {
                    // Two or more layups on the hole disables creating another, matching the check
                    // in ObrarixActionHandler.
                    activity.updateCreateButton(false)
                } else {
                    activity.updateCreateButton(true)
                }
            }
        }
    }
}
