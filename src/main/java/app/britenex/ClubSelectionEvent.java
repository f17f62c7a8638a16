package app.britenex;

/**
 * Base of the events the select-club screen's view model posts to its observer.
 */
public abstract class ClubSelectionEvent {
}
