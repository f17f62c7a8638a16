package prefs

import app.prefs.PreferencesStore

/**
 * The app's preference store, read here for the chosen distance unit.
 */
typealias UnitPreferences = PreferencesStore
