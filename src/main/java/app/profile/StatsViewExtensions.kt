package app.profile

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
