package app.onboarding3;

/**
 * Posted by the secondary button of the My Slope onboarding screen (OnBoardingClickHandler, any
 * selector but 0). Stateless, so one shared instance is used.
 */
public final class ContentClickEvent {
    public static final ContentClickEvent instance = new ContentClickEvent();

    private ContentClickEvent() {
    }
}
