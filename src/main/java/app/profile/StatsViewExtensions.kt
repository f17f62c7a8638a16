package app.profile

import app.golf.course.ProfileData
import com.selrenix.precisionpro.views.BarChartGraph
import com.selrenix.precisionpro.views.FairwayGraph
import com.selrenix.precisionpro.views.LineChartGraph

/*
 * The stats tab's names for the chart views' members (StatsObserver): the score and putts charts
 * take their data through updateData, and "no shots" for 18 holes while 9-hole rounds exist
 * switches the chart to its 9-hole data; the fairway card is bound through bindFairway.
 */

fun LineChartGraph.updateData(values: List<Float>, nineHoles: Boolean) = setScores(values, nineHoles)

/** Taps the 9-holes toggle, as a user would, so the chart shows the 9-hole scores. */
fun LineChartGraph.showNoShotsState() = selectScore9Holes()

fun BarChartGraph.updateData(values: List<Float>, nineHoles: Boolean) = setPuttsData(values, nineHoles)

/** Taps the 9-holes toggle, as a user would, so the chart shows the 9-hole putts. */
fun BarChartGraph.showNoShotsState() = triggerPutts9Holes()

fun FairwayGraph.bindFairway(values: Array<Int?>, percentages: Array<Double?>) = setFairwayData(values, percentages)

/*
 * ProfileData's values as properties, the way StatsObserver reads them (ProfileData declares them
 * as get...() functions).
 */

val ProfileData.holesPlayed: String get() = getHolesPlayed()
val ProfileData.fairwayValues: Array<Int?> get() = getFairwayValues()
val ProfileData.fairwayPercentages: Array<Double?> get() = getFairwayPercentages()
val ProfileData.girGraphData4Arcs: Array<Int> get() = getGirGraphData4Arcs()
val ProfileData.girValue: Int get() = getGirValue()
val ProfileData.noShotAtGirValue: String get() = getNoShotAtGirValue()
val ProfileData.bestScore18Value: String get() = getBestScore18Value()
val ProfileData.bestScore18TickerValue: String get() = getBestScore18TickerValue()
val ProfileData.bestScore9Value: String get() = getBestScore9Value()
val ProfileData.bestScore9TickerValue: String get() = getBestScore9TickerValue()
val ProfileData.mostRecentRoundHolesValue: String get() = getMostRecentRoundHolesValue()
val ProfileData.mostRecentRoundScoreValue: String get() = getMostRecentRoundScoreValue()
val ProfileData.mostRecentRoundTickerValue: String get() = getMostRecentRoundTickerValue()

/** The user step of the stats load: StatsObserver's name for ProfileViewModel.profileLoaded. */
var ProfileViewModel.userLoaded: Boolean
    get() = profileLoaded
    set(value) {
        profileLoaded = value
    }
