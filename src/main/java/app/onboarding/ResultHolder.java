package app.onboarding;

/**
 * Posted by the "continue as guest" button (OnBoardingClickListener kind 0) after the logged-in
 * flag is cleared. Stateless, so one shared instance is used.
 */
public final class ResultHolder extends ShowProgressEvent {
    public static final ResultHolder instance = new ResultHolder();

    private ResultHolder() {
    }
}
