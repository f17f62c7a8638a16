package com.bumptech.glide

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

/**
 * The current green distances of the golf course screen (the view model's triple for the user's
 * present location on the hole), as the device updates send them.
 */
fun readGreenDistances(activity: GolfCourseActivity): Triple<Double, Double, Double> {
    val viewModel = activity.roundViewModel
    val liveLocation = activity.roundState?.updateUserLocation(viewModel.userLocation)
    return viewModel.calculateGreenDistances(liveLocation)
}
