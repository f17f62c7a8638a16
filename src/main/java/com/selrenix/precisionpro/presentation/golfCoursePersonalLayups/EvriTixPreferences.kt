package com.selrenix.precisionpro.presentation.golfCoursePersonalLayups

import app.prefs.PreferencesStore

/**
 * The two settings the personal layups screen reads (ObrarixActionHandler through the activity's
 * spHelper4): the distance unit and whether slope distances are shown.
 */
class EvriTixPreferences(val store: PreferencesStore) {
    /** "Meters", or anything else for yards. */
    fun getDistanceUnit(): String? = store.getDistanceUnit()

    /** The slope switch of the settings. */
    fun isSlopeEnabled(): Boolean = store.isSlopeOn()
}
