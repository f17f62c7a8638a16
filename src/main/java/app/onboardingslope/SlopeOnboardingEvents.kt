package app.onboardingslope

import app.onboarding3.ActionClickEvent
import app.onboarding3.ContentClickEvent

/**
 * The names the slope onboarding observer gives the two events OnBoardingClickHandler posts: the
 * primary button (ActionClickEvent) goes on to the slope landing screen, the secondary one
 * (ContentClickEvent) goes home.
 */
typealias SlopeProceed = ActionClickEvent

typealias HomeProceed = ContentClickEvent
