package app.score.ui;

/**
 * Must be implemented by the activity hosting ScoreFragment; it is also the fragment's loader
 * host. It declares no methods.
 */
public interface ScoreListener extends LoaderListener {
}
