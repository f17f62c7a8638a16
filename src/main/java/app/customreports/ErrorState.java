/*
 * Error event carrying whether the failed save was a delete.
 */
package app.customreports;

public final class ErrorState extends CalendarHost {
    public final boolean isDeleting;

    public ErrorState(String message, boolean z) {
        this.isDeleting = z;
    }
}
