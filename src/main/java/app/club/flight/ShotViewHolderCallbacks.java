/*
 * Keeps the ShotsAdapter that created a shot row's view holder.
 */
package app.club.flight;

public final class ShotViewHolderCallbacks {
    public final ShotsAdapter adapter;

    public ShotViewHolderCallbacks(ShotsAdapter shotsAdapter) {
        this.adapter = shotsAdapter;
    }
}
