package app.golfcourse.delegates;

/**
 * ReportCustomBugFragment requires its host to be of this type on attach; it declares no methods,
 * the host is cast to GolfCourseActivity where it is called. It is the same host the report
 * sheet's click handler reads as a ReportCustomListener.
 */
public interface HideProgressEvent extends ReportCustomListener {
}
