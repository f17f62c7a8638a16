package app.score.ui;

/**
 * The ScoreEvent values under the names the observers use: a course chosen by the user
 * (BIND_COURSE_DISABLED) or loaded with the list (BIND_COURSE_ENABLED), and the refresh sent on
 * a location fix (SHOW_LOADER) and the start sent when the list is ready (DISMISS_LOADER).
 */
public final class ScoreEvents {
    public static final ScoreEvent BIND_COURSE_DISABLED = ScoreEvent.COURSE_SELECTED;
    public static final ScoreEvent BIND_COURSE_ENABLED = ScoreEvent.CLEAR;
    public static final ScoreEvent SHOW_LOADER = ScoreEvent.REFRESH;
    public static final ScoreEvent DISMISS_LOADER = ScoreEvent.START;

    private ScoreEvents() {
    }
}
