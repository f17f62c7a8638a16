package app.golfcourse.delegates;

/**
 * Host of the custom bug report screen (GolfCourseActivity); the fragment calls it back as that activity.
 */
public interface ReportCustomListener {
}
