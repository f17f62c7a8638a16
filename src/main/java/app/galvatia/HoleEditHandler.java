/*
 * Opens the hole editor when a scorecard hole is tapped, unless the activity has editing disabled.
 * It logs an analytics event, expands the round summary bottom sheet with the alphaBg color as its
 * background, and binds the tapped hole to the activity's RecordHoleView.
 */
package app.galvatia;

import android.graphics.drawable.ColorDrawable;

import analytics.AnalyticsTracker;
import app.scorecard.HoleClickListener;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.presentation.roundDetails.RoundDetailsActivity;
import com.selrenix.precisionpro.views.RecordHoleView;
import kotlin.jvm.internal.Intrinsics;

public final class HoleEditHandler implements HoleClickListener {
    public final RoundDetailsActivity activity;

    public HoleEditHandler(RoundDetailsActivity roundDetailsActivity) {
        this.activity = roundDetailsActivity;
    }

    @Override
    public final void onHoleClick(Hole hole) {
        Intrinsics.checkNotNullParameter(hole, "hole");
        RoundDetailsActivity roundDetailsActivity = this.activity;
        // This check comes first, so a disabled activity neither logs the event nor opens the
        // sheet.
        if (roundDetailsActivity.isEditDeleteDisabled) {
            return;
        }
        AnalyticsTracker.logEvent("Edit Hole Data Sheet");
        roundDetailsActivity.expandBottomSheet(roundDetailsActivity.getBsRoundSummery());
        roundDetailsActivity.getBsRoundSummery().setBackgroundDrawable(new ColorDrawable(roundDetailsActivity.getResources().getColor(R.color.alphaBg, null)));
        RecordHoleView recordHoleView = roundDetailsActivity.getRecordHoleView();
        Intrinsics.checkNotNullExpressionValue(recordHoleView, "recordHoleView");
        // The view is given the result of hole.clone() rather than the instance handed to the
        // listener, along with the activity's back callback.
        recordHoleView.bind(hole.clone(), roundDetailsActivity.onBackCallback, true, true);
    }
}
