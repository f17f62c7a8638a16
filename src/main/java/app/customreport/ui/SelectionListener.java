/*
 * Turns a chosen list index into an action, with kind deciding whether target is read as the
 * report details activity or as a club selection view. For the activity, the index picks a round
 * from the view model's filtered rounds and opens it. For the club view, the first pick turns its
 * select button on, and each pick records the club at that index.
 */
package app.customreport.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.Round;
import com.selrenix.precisionpro.presentation.customReportDetails.CustomReportDetailsActivity;
import com.selrenix.precisionpro.views.ClubSelectionView;

import java.util.ArrayList;

import app.scorecard.ValueSelectListener;
import kotlin.jvm.internal.Intrinsics;

// Index selection callbacks:
//   [case 0] opens the chosen round of the report's filtered rounds
//   [case 1] marks the club button of a ClubSelectionView as selected and stores the chosen club
public final class SelectionListener implements ValueSelectListener {
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it; a kind that does not
     * match the target's real type fails the cast.
     */
    public final KeyEvent.Callback target;

    public SelectionListener(KeyEvent.Callback callback, int id) {
        this.kind = id;
        this.target = callback;
    }

    @Override
    public final void onValueSelected(int index) {
        switch (kind) {
            case 0: {
                CustomReportDetailsActivity activity = (CustomReportDetailsActivity) target;
                int i = CustomReportDetailsActivity.INVALID_INDEX;
                // roundPosition is stored before the lookup, so it changes even if the lookup
                // below throws.
                activity.getViewModel().roundPosition = index;
                ArrayList arrayList = activity.getViewModel().filteredRounds;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filteringRoundArrayList");
                    throw null;
                }
                // index must fall within filteredRounds, or ArrayList.get throws. Example: index 2
                // opens the third filtered round.
                Object selectedRound = arrayList.get(activity.getViewModel().roundPosition);
                Intrinsics.checkNotNullExpressionValue(selectedRound, "viewModel.filteringRound…iewModel.clickedPosition]");
                activity.openRoundDetails((Round) selectedRound);
                return;
            }
            default: {
                ClubSelectionView clubSelectionView = (ClubSelectionView) target;
                TextView textView = ClubSelectionView.btnSelectClubOf(clubSelectionView);
                // Selected state, enabled state and white text are applied only while the button
                // is not yet selected.
                if (!textView.isSelected()) {
                    ClubSelectionView.btnSelectClubOf(clubSelectionView).setSelected(true);
                    TextView textView2 = ClubSelectionView.btnSelectClubOf(clubSelectionView);
                    textView2.setEnabled(true);
                    TextView textView3 = ClubSelectionView.btnSelectClubOf(clubSelectionView);
                    Intrinsics.checkNotNullExpressionValue(textView3, "btnSelectClub");
                    textView3.setTextColor(clubSelectionView.getContext().getColor(R.color.colorWhite));
                }
                // index is looked up in getShowClubList(), so it must count positions in that
                // list.
                clubSelectionView.selectedClub = (Club) clubSelectionView.getShowClubList().get(index);
                return;
            }
        }
    }
}
