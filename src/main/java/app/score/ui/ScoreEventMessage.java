package app.score.ui;

/**
 * Type the score fragment's observers read the score view model's event values as.
 */
public abstract class ScoreEventMessage {
}
