/*
 * Stateless singleton UI event, set by StartLogoAnimationCoroutine just after
 * LogoAnimationStartEvent.
 */
package app.startup;

public final class LogoCountdownStartEvent extends UiEvent {
    public static final LogoCountdownStartEvent instance = new LogoCountdownStartEvent();
}
