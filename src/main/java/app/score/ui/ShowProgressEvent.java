package app.score.ui;

/**
 * Base of the score view model's events (ScoreEvent).
 */
public abstract class ShowProgressEvent extends ScoreEventMessage {
}
