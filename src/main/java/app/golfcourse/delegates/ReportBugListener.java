package app.golfcourse.delegates;

/**
 * Host of the bug list screen (GolfCourseActivity); the fragment calls it back as that activity.
 */
public interface ReportBugListener {
}
