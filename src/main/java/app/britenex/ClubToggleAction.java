/*
 * Click action for a club row: it flips the club's bag flag, mirrors the new value in the row's
 * selected state and asks the activity to refresh its Save button.
 */
package app.britenex;

import android.view.View;
import android.widget.LinearLayout;

import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.presentation.club.selectClub.SelectClubActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClubToggleAction extends Lambda implements Function1 {
    public final ClubViewHolder holder;

    public final Club club;

    public final ClubListListener listener;

    public ClubToggleAction(ClubViewHolder holder, Club club, ClubListListener clubListListener) {
        super(1);
        this.holder = holder;
        this.club = club;
        this.listener = clubListListener;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ((LinearLayout) this.holder.binding.container).setSelected(!this.club.isAddedInUsersBag());
        // The row was set from the negated old flag, so after this flip the model and the row
        // agree; swapping these two lines would leave them out of step.
        this.club.setAddedInUsersBag(!this.club.isAddedInUsersBag());
        int initialState = SelectClubActivity.INITIAL_STATE;
        // Runs after the flip so the Save button sees the new selection.
        this.listener.activity.updateSaveButtonState();
        return Unit.INSTANCE;
    }
}
