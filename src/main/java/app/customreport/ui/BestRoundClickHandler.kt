/*
 * Handles taps on the best-round rows of the custom report details screen. Kind 0 is the best
 * 18-hole row and any other kind is the 9-hole row. Each tap logs an analytics event naming the
 * row and the screen. It opens the round's details only when one exists.
 */
package app.customreport.ui

import analytics.AnalyticsTracker
import app.listeners.ClickAction
import com.selrenix.precisionpro.data.models.Round
import com.selrenix.precisionpro.presentation.customReportDetails.CustomReportDetailsActivity
import com.selrenix.precisionpro.views.RoundValueRowListener

class BestRoundClickHandler(
    val activity: CustomReportDetailsActivity,
    val kind: Int
) : RoundValueRowListener {

    override fun onAction() {
        when (kind) {
            0 -> {
                AnalyticsTracker.logEvent("tapBest18", "From Screen", "Custom Report Detail Page")
                // profileData is lateinit and is set by loadSelectedReport, so reading it before
                // that call throws.
                activity.viewModel.profileData.bestRound18Holes?.let { round: Round ->
                    activity.openRoundDetails(round)
                }
            }
            else -> {
                AnalyticsTracker.logEvent("tapBest9", "From Screen", "Custom Report Detail Page")
                activity.viewModel.profileData.bestRound9Holes?.let { round: Round ->
                    activity.openRoundDetails(round)
                }
            }
        }
    }
}
