package app.telnotix;

/**
 * Must be implemented by the activity hosting AddTelnoTixFragment. It declares no methods; the
 * fragment casts it to SearchCourseActivity.
 */
public interface TelnoTixFinishedListener {
}
