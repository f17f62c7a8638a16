/*
 * UI event carrying the startup progress total as it stood when the event was built.
 */
package app.startup;

public final class ProgressUpdateEvent extends UiEvent {
    public final int progress;

    public ProgressUpdateEvent(int progress) {
        this.progress = progress;
    }
}
