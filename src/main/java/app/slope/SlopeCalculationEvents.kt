package app.slope

/**
 * The names the slope calculation screen's observer gives the events its view model
 * (app.slope2.SplashViewModel, driven by ProgressCountdownTimer) posts: each tick's running
 * progress, and the end of the countdown.
 */
typealias ProgressChanged = app.slope2.ProgressUpdateEvent

typealias CalculationDone = app.slope2.ClubAdapterListener
