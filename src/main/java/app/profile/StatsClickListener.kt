/*
 * Turns a tap on one of the stats page's round rows into an analytics event. When the matching
 * round exists in the view model's profile data, it also opens that round's details on the
 * fragment. A plain click and the row's onAction both run onClick, so either listener interface
 * behaves the same way.
 */
package app.profile

import app.obrarix.ClickListener
import analytics.AnalyticsTracker
import com.selrenix.precisionpro.views.RoundValueRowListener
// kind 0: best 18-hole round, 1: best 9-hole round, otherwise: most recent round
class StatsClickListener(
    private val fragment: StatsFragment,
    private val kind: Int,
) : ClickListener, RoundValueRowListener {

    /** RoundValueRow reports the row tap as onAction. */
    override fun onAction() = onClick()

    override fun onClick() {
        when (kind) {
            0 -> {
                AnalyticsTracker.logEvent("tapBest18", "From Screen", "Stats Page")
                val f = fragment
                val bestRound18 = f.viewModel.profileData.bestRound18Holes
                // If no such round is stored, the tap is logged but nothing opens.
                if (bestRound18 != null) f.openRoundDetails(bestRound18)
            }

            1 -> {
                AnalyticsTracker.logEvent("tapBest9", "From Screen", "Stats Page")
                val f = fragment
                val bestRound9 = f.viewModel.profileData.bestRound9Holes
                if (bestRound9 != null) f.openRoundDetails(bestRound9)
            }

            else -> {
                // Unlike the two best-round branches, this event is logged without a screen
                // parameter.
                AnalyticsTracker.logEvent("tapMostRecentRound")
                val f = fragment
                val mostRecentRound = f.viewModel.profileData.mostRecentRound
                if (mostRecentRound != null) f.openRoundDetails(mostRecentRound)
            }
        }
    }
}
