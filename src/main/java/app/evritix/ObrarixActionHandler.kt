/*
 * Turns screen events into calls on GolfCourseEvriTixActivity and its view model, as a function
 * object whose behaviour is fixed by the type passed at construction. Types 0 and 1 handle clicks:
 * type 0 starts a new obrarix on the current hole and type 1 goes back. Type 2 takes ObrarixEvent
 * states and updates dialogs, distance views, map lines and the create button, and any other type
 * shows or hides the loader. The state it shares lives in the view model: stateByHole caps each
 * hole at two, layupsByHole holds each hole's image views, and lineToTarget and lineToPin hold the
 * lines for slots 0 and 1.
 */
package app.evritix

import android.location.Location
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixActivity
import analytics.AnalyticsTracker
import app.callbacks2.FirebaseRepository
import app.club.SignUpRedirectHandler
import app.clubs.LazyUtils
import app.slider.ErrorDialogType

/**
 * Type 0 and 1 expect a View, 2 a ObrarixEvent and any other a Boolean; a different argument type
 * throws ClassCastException on the cast.
 */
internal class ObrarixActionHandler(
    private val activity: GolfCourseEvriTixActivity,
    private val type: Int,
) : (Any) -> Any {
    /**
     * The branches produce View-click Unit or an explicit Unit, so callers get no useful return
     * value; the only failures come from the casts on p1.
     */
    override fun invoke(p1: Any) = when (type) {
        // Types 0 and 1 both go to handleClick, which tells them apart by type: 0 creates a obrarix,
        // 1 goes back.
        0 -> handleClick(p1 as View)
        1 -> handleClick(p1 as View)
        2 -> {
            // A p1 that is not an ObrarixEvent throws here, before any branch runs.
            when (val value = p1 as ObrarixEvent) {
                is MessageState -> {
                    activity.run {
                        LazyUtils.showAlertDialog(
                            activity,
                            getString(R.string.error),
                            value.message,
                            null,
                            ErrorDialogType.GENERAL_ERROR,
                            116
                        )
                    }
                }
                is NoPitInfoState -> LazyUtils.showToast(
                    activity,
                    activity.getString(R.string.this_golf_course_is_invalid)
                )
                is ErrorMessageState -> {
                    // Handle error state
                    activity.obrarixSaveProgressView.showTick()
                    // Unlike MessageState, a save error first switches the save progress view to
                    // its tick and then uses the SAVE_ERROR dialog type.
                    activity.run {
                        LazyUtils.showAlertDialog(
                            activity, getString(
                                R.string.error
                            ), value.message, null, ErrorDialogType.SAVE_ERROR, 116
                        )
                    }
                }
                is EmptyListState -> {
                    // Handle empty list state
                    activity.obrarixSaveProgressView.showTick()
                }
                is PitInfoLoadedState -> {
                    // Any exception from scrolling or selecting is printed and swallowed, so a bad
                    // pendingCount cannot stop invoke from returning.
                    try {
                        // Scroll to and select the pending hole
                        if (activity.viewModel.pendingCount != 0) {
                            // The picker scrolls only for a non-zero count, but selectHole below
                            // runs in every case, including 0.
                            activity.rvHorizontalPicker.smoothToCenter(activity.viewModel.pendingCount)

                        }
                        activity.selectHole(activity.viewModel.pendingCount)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {
                    when (value) {
                        is ObrarixSavedState -> {
                            val viewModel = activity.viewModel
                            // loading is raised before the fetch starts; clearing it is left to
                            // the callbacks or to other code.
                            viewModel.loading.value = true
                            // The cast fails if courseCode is null or not a String, and the
                            // repository cast fails for any other repository type.
                            val courseCode = viewModel.courseData.courseCode as String
                            (viewModel.repository as FirebaseRepository).getPersonalLayups(
                                viewModel.userToken,
                                courseCode,
                                ObrarixFetchCallback(viewModel, 0),
                                ObrarixFetchCallback(viewModel, 1)
                            )
                        }

                        is RetryState -> {
                            // A retry adds a point with no obrarix data, while ObrarixInfoState
                            // below passes the received info.
                            activity.addObrarixPoint(null)
                        }

                        is ObrarixInfoState -> {
                            val obrarixInfo = value.obrarixInfo
                            activity.addObrarixPoint(obrarixInfo)
                        }

                        is IdleState -> {
                            // Idle disables the create button and Ready enables it; these are the
                            // only two states here that touch it.
                            activity.updateCreateButton(false)
                        }
                        is ReadyState -> {
                            activity.updateCreateButton(true)
                        }
                        is ObrarixSelectedState -> {
                            val obrarixInfo = value.obrarixInfo
                            val index = value.index

                            // Determine which holder we are updating based on index
                            val holder = if (index == 0) activity.evriTixDistanceView1 else activity.evriTixDistanceView2

                            // The holder is shown before the coordinate check, so it stays visible
                            // even when the obrarix has no position and nothing else is updated.
                            holder.visibility = View.VISIBLE
                            when {
                                // Both coordinates must be non-null; this check is what the !!
                                // reads below rely on, and this when has no else branch.
                                obrarixInfo?.obrarixLatitude != null && obrarixInfo.obrarixLongitude != null -> {
                                    // The provider name carries the slot, for example
                                    // "evriTixInfoData_1" for index 1.
                                    val location = Location("evriTixInfoData_$index").apply {
                                        latitude = obrarixInfo.obrarixLatitude!!
                                        longitude = obrarixInfo.obrarixLongitude!!
                                    }
                                    // unitSystem is refreshed from the stored preference on every
                                    // selection, before the distance is formatted.
                                    activity.viewModel.unitSystem = activity.spHelper4.getDistanceUnit()
                                    val targetLocation =
                                        activity.obrarixMapHelper?.targetLocation
                                    // Location.distanceTo gives metres, and multiplying by 1.09361
                                    // turns that into yards before rounding; for example, 100 m
                                    // becomes 109.361 yd. With no target location the result is
                                    // null.
                                    val distanceYdsToTarget =
                                        targetLocation?.let {
                                            LazyUtils.roundDistance(
                                                location.distanceTo(it) * 1.09361
                                            )
                                        }
                                    // Only the exact string "Meters" selects metres. The metre
                                    // value comes from the already rounded yard figure times
                                    // 0.9144; if roundDistance returned 109, that is 99.6696
                                    // before the second rounding.
                                    if (activity.spHelper4.getDistanceUnit() == "Meters") {
                                        val distanceInMeter =
                                            distanceYdsToTarget?.let { LazyUtils.roundDistance(it * 0.9144) }
                                        holder.setDistance(distanceInMeter.toString())
                                    } else {
                                        holder.setDistance(distanceYdsToTarget.toString())
                                    }

                                    // Find the specific ImageView associated with this holder for positioning
                                    val viewList = activity.viewModel.layupsByHole[value.holeIndex]
                                    // The slot index doubles as a position in the hole's list of
                                    // image views, and the hole comes from the event rather than
                                    // from viewModel.holeNumber.
                                    val targetImageView: AppCompatImageView? = if (viewList != null) viewList[index] else null

                                    // Position holder near that specific point
                                    if (targetImageView != null) {
                                        activity.viewModel.positionDistanceView(targetImageView, holder)
                                    }

                                    activity.obrarixMapHelper?.let {
                                        // Elevation and lines are handled only when the map helper
                                        // and its target location both exist.
                                        it.targetLocation?.let { targetLocation ->
                                            if (activity.spHelper4.isSlopeEnabled()) {
                                                val obrarixLocation =
                                                    Location("").apply {
                                                        latitude = obrarixInfo.obrarixLatitude!!
                                                        longitude = obrarixInfo.obrarixLongitude!!
                                                    }
                                                // This reads holder.tvDistance only after the
                                                // setDistance call above, and the slot index travels
                                                // with the request.
                                                activity.viewModel.requestElevationData(
                                                    obrarixLocation,
                                                    targetLocation,
                                                    index,
                                                    holder.tvDistance.text.toString(),
                                                    activity.obrarixMapHelper?.isNearTarget
                                                )
                                            }

                                            // When target is changed then remove line as well.
                                            // Use index to identify which line to update
                                            if (index == 0) {
                                                // The old line is removed before its reference is
                                                // overwritten; otherwise the previous object would
                                                // lose this reference without remove() being called.
                                                // Indices other than 0 and 1 draw no line.
                                                activity.viewModel.lineToTarget?.remove()
                                                activity.viewModel.lineToTarget =
                                                    activity.obrarixMapHelper?.drawLine(
                                                        location,
                                                        targetLocation
                                                    )
                                            } else if (index == 1) {
                                                activity.viewModel.lineToPin?.remove()
                                                activity.viewModel.lineToPin = activity.obrarixMapHelper?.drawLine(
                                                    location,
                                                    targetLocation
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        is IndexPairState -> {
                            val rvData = activity.viewModel.layupsByHole[value.second]
                            // updateObrarixDistance runs only when first is a valid position in
                            // the list of hole second; for example, with two views, first = 2 is
                            // skipped.
                            if (rvData != null && rvData.size > value.first) {
                                activity.updateObrarixDistance(
                                    value.first,
                                    value.second
                                )
                            }
                        }
                        is IndexState -> {
                            // Removing slot 0 clears its line and distance view, and removing any
                            // other index clears the pin slot.
                            if (value.index == 0) {
                                activity.viewModel.lineToTarget?.remove()
                                activity.viewModel.firstDistanceView?.visibility = View.GONE

                                // This uses the view model's current hole, not a hole carried by
                                // the event.
                                val rvData = activity.viewModel.layupsByHole[activity.viewModel.holeNumber]
                                // With one obrarix left after removing the first, the second's line
                                // and distance view move into the first slots.
                                if (rvData != null && rvData.size == 1) {
                                    // After this, lineToTarget and lineToPin point to the same
                                    // line, and the two distance-view fields point to the same
                                    // view.
                                    activity.viewModel.lineToTarget = activity.viewModel.lineToPin
                                    activity.viewModel.firstDistanceView = activity.viewModel.secondDistanceView
                                }
                            } else {
                                activity.viewModel.lineToPin?.remove()
                                activity.viewModel.secondDistanceView?.visibility = View.GONE
                            }
                        }
                        is EmptyState -> {
                            // Hide and clear both distance views
                            activity.viewModel.firstDistanceView?.apply {
                                // INVISIBLE keeps the views' layout space, unlike the GONE used
                                // when a single obrarix is removed.
                                visibility = View.INVISIBLE
                                setDistance("") // Clear distance text
                            }
                            activity.viewModel.secondDistanceView?.apply {
                                visibility = View.INVISIBLE
                                setDistance("") // Clear distance text
                            }
                        }

                        is SlopeDistanceState -> {
                            // Only indices 0 and 1 show a slope distance; any other index is
                            // ignored.
                            val index = value.index
                            val slopeDistanceValue = value.slopeDistanceValue
                            if (index == 0) {
                                activity.viewModel.firstDistanceView?.tvSlopeDistance?.setText(slopeDistanceValue)
                                activity.viewModel.firstDistanceView?.tvSlopeDistance?.visibility = View.VISIBLE

                            } else if (index == 1) {
                                activity.viewModel.secondDistanceView?.tvSlopeDistance?.setText(slopeDistanceValue)
                                activity.viewModel.secondDistanceView?.tvSlopeDistance?.visibility = View.VISIBLE

                            }
                        }

                        else -> Unit
                    }
                }
            }
            // The block ends in Unit, so the value of the inner when is not returned.
            Unit
        }
        else -> {
            // Every type other than 0, 1 and 2 lands here, and p1 must be a Boolean or the cast
            // throws.
            if (p1 as Boolean) {
                activity.showLoader()
            } else {
                activity.hideLoader()
            }
            Unit
        }
    }

    private fun handleClick(view: View) {
        // Type 1, and any other type that reaches here, goes back.
        when (type) {
            0 -> {
                if (activity.appLevelData.isUserLoggedIn()) {
                    // A hole already counted at two or more returns early, without raising loading
                    // or logging analytics.
                    if (activity.viewModel.stateByHole.containsKey(activity.viewModel.holeNumber) &&
                        activity.viewModel.stateByHole[activity.viewModel.holeNumber]!! >= 2
                    ) {
                        // Already at max, do nothing
                        return
                    }
                    activity.viewModel.loading.value = true
                    // The arguments are flattened key/value pairs, and a missing course name is
                    // sent as an empty string.
                    AnalyticsTracker.logEvent(
                        "tapCreatePersonalLayups",
                        *arrayOf(
                            "Golf Course Id",
                            activity.viewModel.courseData.courseCode.toString(),
                            "Golf Course Name",
                            activity.viewModel.courseData.courseName ?: ""
                        )
                    )
                    // loading is set and the event is logged before toggleHoleState(true), the
                    // same call ObrarixViewProvider makes with false when it restores layups from
                    // holeLayups.
                    activity.viewModel.toggleHoleState(true)
                } else {
                    // Signed-out users get the sign-up prompt and no obrarix is started.
                    activity.showCreateAccount(SignUpRedirectHandler(activity, 3))
                }
            }
            else -> activity.onBackPressed()
        }
    }
}
