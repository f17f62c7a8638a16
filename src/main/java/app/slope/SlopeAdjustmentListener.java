package app.slope;

/**
 * SlopeAdjustmentTrajectoryFragment requires its host to be of this type on attach; it declares no
 * methods, the fragment casts the host to GolfCourseActivity to call it.
 */
public interface SlopeAdjustmentListener {
}
