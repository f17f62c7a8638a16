package app.slope;

/**
 * SlopeAdjustmentElementsFragment checks its host against this type on attach; it declares no
 * methods, the fragment casts the host to GolfCourseActivity to call it.
 */
public interface ElementsFragmentListener {
}
