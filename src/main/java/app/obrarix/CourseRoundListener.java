package app.obrarix;

/**
 * Marker for the screen callbacks holders (GolfCourseCallbacks, HomeActivityHolder, ...). It
 * declares no methods: the holder keeps the activity references and callers go through them.
 */
public interface CourseRoundListener {
}
