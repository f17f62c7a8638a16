/*
 * Stateless singleton event; SearchCourseObserver answers it by clearing the region and calling
 * ActivityLauncher.start.
 */
package app.searchcourse;

public final class ResetCourseEvent extends SearchCourseEvent {
    public static final ResetCourseEvent INSTANCE = new ResetCourseEvent();
}
