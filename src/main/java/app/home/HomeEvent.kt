package app.home

/**
 * The home screen's event type is the one WearableViewModel posts: ErrorEvent, whose subclasses
 * GoToTab, EmptyEvent and IdleEvent the home observer tells apart.
 */
typealias HomeEvent = ErrorEvent
