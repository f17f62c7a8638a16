/*
 * Stateless singleton event that makes SearchCourseObserver open the create-account sheet.
 */
package app.searchcourse;

public final class ShowDialogEvent extends SearchCourseEvent {
    public static final ShowDialogEvent INSTANCE = new ShowDialogEvent();
}
