package app.clubs;

/**
 * ClubObserver copies position into the adapter's selectedPosition.
 */
public final class ClubSelected extends ClubsState {
    public final int position;

    // The second argument is accepted but not used.
    public ClubSelected(int position, int variant) {
        this.position = position;
    }
}
