package app.golfcourse.providers;

/**
 * Host of the record-round score card (GolfCourseActivity); the fragment calls it back as that activity.
 */
public interface ScoreCardListener {
}
