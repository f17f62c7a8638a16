package app.onboarding

/**
 * Names the onboarding observer uses for the two events OnBoardingClickListener posts: going on
 * without an account (ResultHolder, posted after the logged-in flag is cleared) and going to
 * login (OnBoardingNextEvent).
 */
typealias OnBoardingHome = ResultHolder

typealias OnBoardingLogin = OnBoardingNextEvent
