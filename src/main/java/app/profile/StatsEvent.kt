package app.profile

/**
 * The stats tab's events (ProfileDataEvent, UserLoadedEvent, ErrorEvent, ...) share the base
 * DelayedTask; StatsObserver names that base StatsEvent.
 */
typealias StatsEvent = DelayedTask
