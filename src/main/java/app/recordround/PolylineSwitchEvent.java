package app.recordround;

/**
 * Base of the save results a recorded round posts on saveEvent: MessageEvent2 for an error,
 * Coord once the round is saved.
 */
public abstract class PolylineSwitchEvent {
}
