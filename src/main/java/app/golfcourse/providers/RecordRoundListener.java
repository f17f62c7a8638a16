package app.golfcourse.providers;

/**
 * Host of the record-round screens (GolfCourseActivity); the click and page handlers call it back as that activity.
 */
public interface RecordRoundListener {
}
