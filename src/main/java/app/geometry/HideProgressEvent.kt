package app.geometry

/**
 * The flight calculator's name for a computed velocity / launch angle / spin rate / carry
 * entry; getDetailedFlightDataBasedOnSimple returns one to callers that read it as
 * TrackManMetrics.
 */
typealias HideProgressEvent = TrackManMetrics
