package com.selrenix.precisionpro.presentation.slope.recordFlightData

import app.club3.FlightDataViewModel
import app.prefs.PreferencesStore

/*
 * Names the record flight data screen reads on its view model.
 */

/** The app's preference store (the distance unit is read there). */
val FlightDataViewModel.preferences: PreferencesStore?
    get() = appLevelData.storage
