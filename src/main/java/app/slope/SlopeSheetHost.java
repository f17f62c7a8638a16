package app.slope;

/**
 * SlopeAdjustmentFragment keeps its host under this type; it declares no methods,
 * SlopeSheetClickListener casts the host to GolfCourseActivity to call it.
 */
public interface SlopeSheetHost {
}
