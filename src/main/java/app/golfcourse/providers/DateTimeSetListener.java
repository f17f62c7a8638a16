package app.golfcourse.providers;

/**
 * Host of the record-round summary sheet (GolfCourseActivity); the fragment calls it back as that activity.
 * Its click and page handlers read the same host as a RecordRoundListener.
 */
public interface DateTimeSetListener extends RecordRoundListener {
}
