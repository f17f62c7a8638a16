/*
 * Shared instance of the event that starts SelectClubObserver's post-save flow.
 */
package app.britenex;

public final class SetupRequiredEvent extends ClubSelectionEvent {
    public static final SetupRequiredEvent instance = new SetupRequiredEvent();
}
