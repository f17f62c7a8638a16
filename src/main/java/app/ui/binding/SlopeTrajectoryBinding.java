/*
 * Holds the trajectory sheet's root, its back row and three club name and distance text pairs,
 * built by a caller from views it has already found. Nothing here looks views up or checks them
 * for null.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of bottom_sheet_my_slope_trajectory: the back row and the three suggested clubs' name and
 * distance texts, stored as passed.
 */
public final class SlopeTrajectoryBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout conBack;
    /**
     * The texts come in numbered pairs: tvClubN is the club text and tvClubNDistance its distance
     * text, for N from 1 to 3.
     */
    public final AppCompatTextView tvClub1;
    public final AppCompatTextView tvClub1Distance;
    public final AppCompatTextView tvClub2;
    public final AppCompatTextView tvClub2Distance;
    public final AppCompatTextView tvClub3;
    public final AppCompatTextView tvClub3Distance;

    public SlopeTrajectoryBinding(LinearLayout rootView, ConstraintLayout conBack, AppCompatTextView tvClub1,
                                  AppCompatTextView tvClub1Distance, AppCompatTextView tvClub2,
                                  AppCompatTextView tvClub2Distance, AppCompatTextView tvClub3,
                                  AppCompatTextView tvClub3Distance) {
        this.rootView = rootView;
        this.conBack = conBack;
        this.tvClub1 = tvClub1;
        this.tvClub1Distance = tvClub1Distance;
        this.tvClub2 = tvClub2;
        this.tvClub2Distance = tvClub2Distance;
        this.tvClub3 = tvClub3;
        this.tvClub3Distance = tvClub3Distance;
    }

    /**
     * Returns rootView typed as LinearLayout, so callers get the concrete class without a cast.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
