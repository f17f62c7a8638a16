package app.club;

/**
 * Base of the states and events the golf course view models post to the course screen.
 */
public abstract class RoundState {
}
