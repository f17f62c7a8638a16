/*
 * Event posted on each splash countdown tick, carrying the progress value reached.
 */
package app.slope2;

public final class ProgressUpdateEvent extends ResultHolder {
    public final int progress;

    public ProgressUpdateEvent(int i) {
        this.progress = i;
    }
}
