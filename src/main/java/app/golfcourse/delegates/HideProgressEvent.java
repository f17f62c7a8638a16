package app.golfcourse.delegates;

/**
 * ReportCustomBugFragment requires its host to be of this type on attach; it declares no methods,
 * the host is cast to GolfCourseActivity where it is called.
 */
public interface HideProgressEvent {
}
