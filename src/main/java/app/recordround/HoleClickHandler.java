/*
 * Moves the hole pager forward when a hole is selected and, on the last hole, builds and shows the
 * round summary. The activity is reached through the view holder's adapterListener, so a selection
 * does nothing until RecordHoleAdapter.bindItem has set it. On the last page it fills the view
 * model's summarySections and passes each stored score through getScoreValue. It then logs two
 * analytics events, reuses or creates the summary fragment, shows it in recordRoundContainer and
 * expands the summary bottom sheet.
 */
package app.recordround;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsTracker;

import app.clubs.LazyUtils;
import app.obrarix.HoleCallback;
import kotlin.jvm.internal.Intrinsics;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.presentation.score.recordHole.RecordRoundActivity;

import java.util.ArrayList;

public final class HoleClickHandler implements HoleCallback {
    public final RecordHoleViewHolder viewHolder;

    public HoleClickHandler(RecordHoleViewHolder recordHoleViewHolder) {
        this.viewHolder = recordHoleViewHolder;
    }

    @Override
    public final void onHoleSelected(Hole hole) {
        Intrinsics.checkNotNullParameter(hole, "hole");
        SignUpNavigator signUpNavigator = this.viewHolder.adapterListener;
        if (signUpNavigator != null) {
            RecordRoundActivity recordRoundActivity = signUpNavigator.activity;
            int initMarker = RecordRoundActivity.initMarker;
            // Any page before the last only advances. For example, with 18 holes, pages 0 to 16
            // step forward and page 17 falls through to the summary.
            if (recordRoundActivity.getViewPager().getCurrentItem() < recordRoundActivity.getViewModel().holes.size() - 1) {
                recordRoundActivity.getViewPager().setCurrentItem(recordRoundActivity.getViewPager().getCurrentItem() + 1);
                return;
            }
            RecordRoundViewModel viewModel = recordRoundActivity.getViewModel();
            ArrayList sections = viewModel.summarySections;
            // Cleared first so that repeated visits to the summary never stack sections from an
            // earlier pass.
            sections.clear();
            // Rounds longer than nine holes are split into front and back nine.
            if (viewModel.holes.size() <= 9) {
                sections.add(viewModel.holes);
            } else {
                // The two sections are subList views of the same holes list: 12 holes give
                // sections of 9 and 3.
                sections.add(viewModel.holes.subList(0, 9));
                ArrayList<Hole> holes = viewModel.holes;
                sections.add(holes.subList(9, holes.size()));
            }
            for (Hole recordedHole : viewModel.holes) {
                String score = recordedHole.getScore();
                // A null score stays null; otherwise the string is replaced by what getScoreValue
                // returns for it.
                recordedHole.setScore(score != null ? recordedHole.getScoreValue(score) : null);
            }
            AnalyticsTracker.logEvent("Round Summary Sheet", "From Flow", "Record Tab");
            AnalyticsTracker.logEvent("Record Hole Sheet");
            // Created once and kept on the activity, so later summaries reuse the same fragment.
            if (recordRoundActivity.summaryFragment == null) {
                recordRoundActivity.summaryFragment = new RecordRoundSummaryFragment();
            }
            RecordRoundSummaryFragment recordRoundSummaryFragment = recordRoundActivity.summaryFragment;
            Intrinsics.checkNotNull(recordRoundSummaryFragment);
            LazyUtils.showFragment(recordRoundActivity, recordRoundSummaryFragment, R.id.recordRoundContainer, false, false, "RecordRoundSummaryFragment");
            ConstraintLayout constraintLayout = (ConstraintLayout) recordRoundActivity.bsRoundSummery.getValue();
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "bsRoundSummery");
            recordRoundActivity.expandBottomSheet(constraintLayout);
        }
    }
}
