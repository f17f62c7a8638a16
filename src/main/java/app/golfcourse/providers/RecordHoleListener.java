package app.golfcourse.providers;

/**
 * Host of the record-hole screen (GolfCourseActivity); the fragment calls it back as that activity.
 */
public interface RecordHoleListener {
}
