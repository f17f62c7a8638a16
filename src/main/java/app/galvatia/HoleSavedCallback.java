package app.galvatia;

import java.util.ArrayList;
import java.util.List;

import app.obrarix.HoleCallback;
import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.data.models.Round;
import com.selrenix.precisionpro.presentation.roundDetails.RoundDetailsActivity;

/**
 * The round details screen's callback for the hole editing sheet (RoundDetailsActivity.onBackCallback):
 * the edited hole replaces the round's hole with the same number, the round is stored and counts as
 * updated (it is handed back to the caller on leaving), the sheet collapses and the cards and header are redrawn.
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
        round.setHoles(new com.google.gson.Gson().toJson(holes));
        viewModel.isDirty = true;
        // The edited round is stored under its id; success redraws the graphs (DeleteRoundCallback
        // mode 2), a failure is reported (mode 3).
        viewModel.loading.setValue(Boolean.TRUE);
        ((app.callbacks2.FirebaseRepository) viewModel.remoteRepo).saveRound(round, new DeleteRoundCallback(viewModel, 2), new DeleteRoundCallback(viewModel, 3));
        activity.collapseBottomSheet(activity.getBsRoundSummery());
        activity.getRoundScorePagerAdapter().notifyDataSetChanged();
        activity.bindRound(round);
    }
}
