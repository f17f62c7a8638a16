package app.onboarding3;

/**
 * Posted by the primary button of the My Slope onboarding screen (OnBoardingClickHandler selector
 * 0). Stateless, so one shared instance is used.
 */
public final class ActionClickEvent {
    public static final ActionClickEvent instance = new ActionClickEvent();

    private ActionClickEvent() {
    }
}
