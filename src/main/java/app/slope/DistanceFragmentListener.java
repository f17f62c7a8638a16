package app.slope;

/**
 * Must be implemented by the activity hosting the slope distance fragment. It declares no
 * methods; the fragment casts it to GolfCourseActivity.
 */
public interface DistanceFragmentListener {
}
