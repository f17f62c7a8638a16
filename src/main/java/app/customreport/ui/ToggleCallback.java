/*
 * Switches a score line chart between 9-hole and 18-hole data when its toggle changes. Kind 0
 * reads the chart and scores from a CustomReportDetailsActivity, and any other kind reads them
 * from a StatsFragment. Both paths call setScores with the matching list and pass the flag on
 * unchanged.
 */
package app.customreport.ui;

import com.selrenix.precisionpro.presentation.customReportDetails.CustomReportDetailsActivity;

import app.obrarix.LineChartGraphListener;
import app.profile.StatsFragment;

// Scores chart 9/18-holes toggle:
//   [case 0] for CustomReportDetailsActivity
//   [other] for StatsFragment
public final class ToggleCallback implements LineChartGraphListener {
    public final int kind;
    /**
     * Held as Object so either target type fits; a kind that does not match the target fails the
     * cast.
     */
    public final Object target;

    public ToggleCallback(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onToggle(boolean nineHolesSelected) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // true loads getScores9Holes and false loads getScores18Holes, both read from the
                // target's current profile data, so a toggle made after new data arrives shows the
                // new lists.
                if (nineHolesSelected) {
                    CustomReportDetailsActivity customReportDetailsActivity = (CustomReportDetailsActivity) target;
                    int i2 = CustomReportDetailsActivity.INVALID_INDEX;
                    customReportDetailsActivity.getLineChartGraph().setScores(customReportDetailsActivity.getViewModel().getProfileData().getScores9Holes(), nineHolesSelected);
                    return;
                } else {
                    CustomReportDetailsActivity customReportDetailsActivity = (CustomReportDetailsActivity) target;
                    int i3 = CustomReportDetailsActivity.INVALID_INDEX;
                    customReportDetailsActivity.getLineChartGraph().setScores(customReportDetailsActivity.getViewModel().getProfileData().getScores18Holes(), nineHolesSelected);
                    return;
                }
            default:
                // Same rule for StatsFragment; every kind other than 0, negative included, lands
                // here.
                if (nineHolesSelected) {
                    StatsFragment statsFragment = (StatsFragment) target;
                    int i4 = StatsFragment.INVALID_INDEX;
                    statsFragment.getLineChartGraph().setScores(statsFragment.getViewModel().getProfileData().getScores9Holes(), nineHolesSelected);
                    return;
                } else {
                    StatsFragment statsFragment = (StatsFragment) target;
                    int i5 = StatsFragment.INVALID_INDEX;
                    statsFragment.getLineChartGraph().setScores(statsFragment.getViewModel().getProfileData().getScores18Holes(), nineHolesSelected);
                    return;
                }
        }
    }
}
