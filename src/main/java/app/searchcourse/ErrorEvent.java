/*
 * Search event holding an error message; ReportErrorCoroutine always supplies non-null text.
 */
package app.searchcourse;

public final class ErrorEvent extends SearchCourseEvent {
    public final String message;

    public ErrorEvent(String str) {
        this.message = str;
    }
}
