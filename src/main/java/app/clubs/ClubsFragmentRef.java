/*
 * Wraps the fragment so it can be handed to ClubListAdapter.
 */
package app.clubs;

public final class ClubsFragmentRef {
    public final ClubsFragment fragment;

    public ClubsFragmentRef(ClubsFragment clubsFragment) {
        this.fragment = clubsFragment;
    }
}
