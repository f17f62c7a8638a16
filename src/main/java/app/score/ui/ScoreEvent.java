/*
 * Fixed event markers told apart by identity, since each constant is a separate instance with no
 * state.
 */
package app.score.ui;

public final class ScoreEvent extends ShowProgressEvent {
    public static final ScoreEvent START = new ScoreEvent();
    public static final ScoreEvent REFRESH = new ScoreEvent();
    public static final ScoreEvent CLEAR = new ScoreEvent();
    public static final ScoreEvent COURSE_SELECTED = new ScoreEvent();
}
