package app.score.ui;

/**
 * Must be implemented by the activity hosting ScoreFragment. It declares no methods.
 */
public interface ScoreListener {
}
