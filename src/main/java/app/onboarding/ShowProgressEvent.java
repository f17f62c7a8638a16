package app.onboarding;

/**
 * Base of the one-shot events the onboarding carousel posts to OnBoardingViewModel.events.
 */
public abstract class ShowProgressEvent {
}
