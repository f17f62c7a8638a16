package app.splash

import app.startup.ClubDataReadyEvent
import app.startup.CourseDataReadyEvent
import app.startup.ErrorEvent
import app.startup.LogoAnimationStartEvent
import app.startup.LogoCountdownStartEvent
import app.startup.ProceedEvent
import app.startup.ProgressUpdateEvent
import app.startup.UiEvent

/**
 * The names the splash screen's observer gives the events the splash view model
 * (app.startup.AppContextHolder) posts on uiEvents: where to go next (ProceedEvent for a
 * logged-in user, ErrorEvent otherwise), logo and countdown start, progress, and the two update
 * dialogs (AppConfigCallback posts ClubDataReadyEvent when an update is required and
 * CourseDataReadyEvent when one is available).
 */
typealias SplashEvent = UiEvent

typealias OpenHome = ProceedEvent

typealias OpenOnboarding = ErrorEvent

typealias ShowLogo = LogoAnimationStartEvent

typealias StartProgress = LogoCountdownStartEvent

typealias ShowProgress = ProgressUpdateEvent

typealias ForceUpdate = ClubDataReadyEvent

typealias UpdateAvailable = CourseDataReadyEvent
