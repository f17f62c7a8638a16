/*
 * Singleton event that the advance click posts to the onboarding view model's events.
 */
package app.onboarding;

public final class OnBoardingNextEvent extends ShowProgressEvent {
    public static final OnBoardingNextEvent instance = new OnBoardingNextEvent();
}
