package com.selrenix.precisionpro.presentation.club.clubDetails

import app.club.flight.ShotsAdapter
import app.golf.course.ClubWithShots
import data.storage.AppLevelData

/*
 * Names the club details screen reads: the stored clubs with their shots, and redrawing the shots
 * list.
 */

/** The user's clubs with their recorded shots, as stored in the app data. */
val AppLevelData.clubList: ArrayList<ClubWithShots>?
    get() = getClubWithShots()

/** Redraws the shots list after its shots changed. */
fun ShotsAdapter.notifyData() {
    notifyDataSetChanged()
}
