package app.clubs;

/**
 * Base of the states the clubs list view model posts to ClubObserver.
 */
public abstract class ClubsState {
}
