package app.golfcourse.providers;

/**
 * Host of the record-round summary sheet (GolfCourseActivity); the fragment calls it back as that activity.
 */
public interface DateTimeSetListener {
}
