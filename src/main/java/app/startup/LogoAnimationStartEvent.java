/*
 * Stateless singleton UI event, set by StartLogoAnimationCoroutine just before
 * LogoCountdownStartEvent.
 */
package app.startup;

public final class LogoAnimationStartEvent extends UiEvent {
    public static final LogoAnimationStartEvent instance = new LogoAnimationStartEvent();
}
