package app.telnotix;

/**
 * Must be implemented by the activity hosting MissingGolfCourseFinishedFragment. It declares no
 * methods; the fragment casts it to SearchCourseActivity.
 */
public interface Listener {
}
