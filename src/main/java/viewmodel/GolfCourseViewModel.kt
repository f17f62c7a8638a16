package viewmodel

/**
 * The golf course screen's round view model (media player, audio focus, device connection and
 * spoken-distance settings are read from it).
 */
typealias GolfCourseViewModel = app.club.GolfRoundViewModel
