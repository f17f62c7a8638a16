package app.galvatia;

import java.util.ArrayList;
import java.util.List;

import app.obrarix.HoleCallback;
import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.data.models.Round;
import com.selrenix.precisionpro.presentation.roundDetails.RoundDetailsActivity;

/**
 * The round details screen's callback for the hole editing sheet (RoundDetailsActivity.onBackCallback):
 * the edited hole replaces the round's hole with the same number, the round counts as updated (it is
 * handed back to the caller on leaving), the sheet collapses and the cards and header are redrawn.
 */
public final class HoleSavedCallback implements HoleCallback {
    public final RoundDetailsActivity activity;

    public HoleSavedCallback(RoundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHoleSelected(Hole hole) {
        RoundDetailsViewModel viewModel = activity.getViewModel();
        Round round = viewModel.getRound();
        List<Hole> holes = new ArrayList<>(round.getHolesData());
        for (int i = 0; i < holes.size(); i++) {
            if (holes.get(i).getHoleNumber() == hole.getHoleNumber()) {
                holes.set(i, hole);
            }
        }
        round.setHolesData(holes);
        viewModel.isDirty = true;
        activity.collapseBottomSheet(activity.getBsRoundSummery());
        activity.getRoundScorePagerAdapter().notifyDataSetChanged();
        activity.bindRound(round);
    }
}
