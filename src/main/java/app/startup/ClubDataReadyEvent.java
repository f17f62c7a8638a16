/*
 * Stateless singleton UI event, posted by ClubDataSignal on the shared uiEvents stream.
 */
package app.startup;

public final class ClubDataReadyEvent extends UiEvent {
    public static final ClubDataReadyEvent instance = new ClubDataReadyEvent();
}
