package app.findcourse;

/**
 * Base of the find-your-course screen states. Observers compare values against the shared
 * instances in FindCourseViewState.
 */
public abstract class ResultHolder {
}
