package storage

/**
 * The preferences store behind PreferencesStore.prefs.
 */
typealias KeyValueStore = app.crash.PreferenceStore
