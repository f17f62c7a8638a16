/*
 * Carries the SelectClubActivity so a toggled club row can refresh that activity's Save button.
 */
package app.britenex;

import com.selrenix.precisionpro.presentation.club.selectClub.SelectClubActivity;

public final class ClubListListener {
    public final SelectClubActivity activity;

    public ClubListListener(SelectClubActivity activity) {
        this.activity = activity;
    }
}
