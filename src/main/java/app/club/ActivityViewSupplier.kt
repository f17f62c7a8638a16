/*
 * Maps a fixed index either to a view or object read from GolfCourseActivity, or to a UI action
 * run on it. Indexes 0 to 15 and 18 to 21 return text views, views or the view model factory.
 * Index 16 removes the tracker's two lines and re-shows or re-posts the current hole's layups,
 * then refreshes the distance labels. Index 17 redraws shot markers and lines. Any other index
 * shows the overlay layout. The actions share state through activity.roundViewModel,
 * locationTracker and roundState.
 */
package app.club

import android.location.Location
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.EvriTixInfoData
import app.ui.binding.TextPairBinding
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

import app.clubs.LazyUtils
import app.ble.util.DeviceHelper
import app.golf.overlay.HoleOverlayController
import app.golf.overlay.addMarker
import app.golf.course.GolfShot

/**
 * index picks one branch of invoke for this instance's whole life, and activity supplies every
 * view and state object it reads or changes.
 */
class ActivityViewSupplier(
    private val index: Int,
    private val activity: GolfCourseActivity
) : () -> Any {

    override fun invoke(): Any {
        // 7 and 14 both return distanceLabelText, and 6, 9 and 10 to 13 read through .value before
        // returning.
        return when (index) {
            // =========================
            // TextView getters (0..15)
            // =========================
            0 -> activity.windValueText
            1 -> activity.binding.batteryLowView.tvLowBatteryDescription
            2 -> activity.elevationValueText
            3 -> activity.centerLabelText
            4 -> activity.getDistanceUnitText()
            5 -> activity.frontLabelText
            6 -> activity.flagDistanceText.value
            7 -> activity.distanceLabelText
            8 -> activity.getUnitText()
            9 -> activity.backLabelText.value
            10 -> activity.windAssistView.value.tvWind
            11 -> activity.windAssistView.value.tvWindSpeed
            12 -> activity.windAssistView.value.tvWindSpeedUnit
            13 -> activity.windAssistView.value.tvWindUnit
            14 -> activity.distanceLabelText
            15 -> activity.getSlopeValueLabel()

            // =========================
            // Action dispatcher (16+)
            // =========================
            else -> {

                // Indexes 16 and 17 run actions, 18 to 21 leave invoke directly with an object,
                // and every other index, including negative ones, shows the overlay layout.
                when (index) {

                    16 -> {
                        val tracker = activity.locationTracker

                        // Both lines are removed from the map and their references set to null, so
                        // the next draw starts without old lines; a null tracker skips all four
                        // steps.
                        tracker?.firstLine?.remove()
                        tracker?.secondLine?.remove()
                        tracker?.firstLine = null
                        tracker?.secondLine = null

                        // =========================
                        // Redraw layups
                        // =========================
                        val vm = activity.roundViewModel

                        // When the current hole already has both image views and label bindings,
                        // they are made visible again and postObrarixItems runs; otherwise the
                        // hole's layups, if any, are sent as new events.
                        if (vm.holeImageViews[vm.currentHoleNumber] != null &&
                            vm.holeLabelBindings[vm.currentHoleNumber] != null
                        ) {
                            for (view in vm.holeImageViews[vm.currentHoleNumber] as ArrayList<AppCompatImageView>) {
                                view.visibility = View.VISIBLE
                            }

                            for (b in vm.holeLabelBindings[vm.currentHoleNumber] as ArrayList<TextPairBinding>) {
                                b.rootView.visibility = View.VISIBLE
                            }

                            vm.postObrarixItems()

                        } else if (vm.layupsForHole != null &&
                            vm.layupsForHole?.isNotEmpty() == true
                        ) {
                            // Each layup of the hole posts its own ShowObrarixEvent, and a null or
                            // empty list posts none.
                            for (obrarix in vm.layupsForHole as ArrayList<EvriTixInfoData>) {
                                // The per-hole counter becomes 1 on the first obrarix and 2 on any
                                // later one. It never goes past 2.
                                if (!vm.obrarixViews.containsKey(vm.currentHoleNumber)) {
                                    vm.obrarixViews[vm.currentHoleNumber] = 1
                                } else if (vm.obrarixViews[vm.currentHoleNumber] == 1) {
                                    vm.obrarixViews[vm.currentHoleNumber] = 2
                                }

                                // Posting to the main looper delivers the events on a later
                                // main-thread pass, one per layup, in list order.
                                android.os.Handler(android.os.Looper.getMainLooper()).post { vm.eventSignal.setValue(ShowObrarixEvent(obrarix)) }
                            }
                        }

                        // =========================
                        // Tracking + distance labels
                        // =========================
                        if (tracker?.isNearTarget == false) {
                            // The overlay gets the tracker's location only when the tracker
                            // reports it is not near target; with a null tracker the check is
                            // false and this is skipped.
                            activity.roundState?.updateUserLocation(tracker?.currentLocation)
                        }

                        // A null tracker or null result makes withinRange null, which the == true
                        // test below turns into false.
                        val withinRange = tracker?.setUserLocation(activity.roundViewModel.userLocation)

                        // The third argument is always false from this branch.
                        activity.roundViewModel.updateDistanceLabels(
                            tracker?.currentLocation,
                            withinRange == true,
                            false
                        )
                    }

                    17 -> {
                        val vm = activity.roundViewModel

                        // Shots of the current hole, or an empty list when there are none
                        val holeLayout = vm.holeLayout
                        val clubs: ArrayList<GolfShot>? =
                            if (holeLayout != null && vm.clubRows[holeLayout.number] != null &&
                                vm.clubRows[vm.holeLayout?.number]?.size != 0
                            ) {
                                vm.clubRows[vm.holeLayout?.number as Int]
                            } else {
                                ArrayList()
                            }

                        if (clubs != null) {
                            val overlay = activity.roundState
                            // Without a roundState, nothing is cleared or drawn.
                            if (overlay != null) {
                                // Earlier lines are cleared once, so each shot keeps its line.
                                for (p in overlay.polylines) {
                                    p.remove()
                                }

                                // Clearing happens even when clubs is empty, so a hole without
                                // shots ends with no lines on the map.
                                overlay.polylines.clear()

                                for (club in clubs) {

                                    // The start and stop coordinates of each shot become Location
                                    // objects so distanceTo can measure the shot; the casts need
                                    // all four coordinates to be set.
                                    val prev = Location("start").apply {
                                        latitude = club.startLatitude as Double
                                        longitude = club.startLongitude as Double
                                    }

                                    val current = Location("stop").apply {
                                        latitude = club.stopLatitude as Double
                                        longitude = club.stopLongitude as Double
                                    }

                                    // A shot without clubAbbr gets no markers and no line.
                                    club.clubAbbr?.let { abbr ->
                                        val previousShotUnit =
                                            overlay.metric

                                        // A metric overlay keeps distanceTo's meters; otherwise
                                        // the value becomes yards, for example 150 m × 1.09361 =
                                        // 164.04, which roundDistance then rounds for the label.
                                        val previousShotDistance = if (previousShotUnit) {
                                            prev.distanceTo(current).toDouble()
                                        } else {
                                            (prev.distanceTo(current) * 1.09361)
                                        }

                                        // The start marker carries the club icon for abbr.
                                        overlay.map.addMarker(
                                            DeviceHelper.markerOptions(
                                                overlay.mapView.context,
                                                prev,
                                                6,
                                                false,
                                                DeviceHelper.clubIcon(
                                                    overlay.mapView.context,
                                                    abbr
                                                )
                                            )
                                        )

                                        // The stop marker shows the club and the rounded shot
                                        // distance with M or Y, matching the unit chosen above.
                                        overlay.map.addMarker(
                                            DeviceHelper.markerOptions(
                                                overlay.mapView.context,
                                                current,
                                                7,
                                                false,
                                                DeviceHelper.clubDistanceIcon(
                                                    overlay.mapView.context,
                                                    abbr,
                                                    LazyUtils.roundDistance(previousShotDistance).toString(),
                                                    if (previousShotUnit) "M" else "Y"
                                                )
                                            )
                                        )

                                        // drawPolyline gets the stop location first and then the
                                        // start, in orange.
                                        HoleOverlayController.drawPolyline(
                                            overlay,
                                            current,
                                            prev,
                                            R.color.colorOrange
                                        )
                                    }
                                }
                            }
                        }
                        // Index 17 yields Unit, so its callers receive no view.
                        Unit
                    }

                    // Indexes 18 to 21 return from invoke at once with the factory or a view.
                    18 -> return activity.viewModelFactory

                    19 -> return activity.holeDistanceText.value
                    20 -> return activity.llDistanceBar
                    21 -> return activity.windAssistView.value

                    else -> {

                        (activity.overlayLayout.value as LinearLayout).visibility = View.VISIBLE
                        // Any index not matched above ends here with Unit after the overlay layout
                        // is made visible; the cast needs overlayLayout to hold a LinearLayout.
                        Unit

                    }
                }
            }
        }
    }
}
