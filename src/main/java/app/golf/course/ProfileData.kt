/*
 * Computes a golfer's profile statistics from a list of rounds and serves them as display strings,
 * arrays and chart series. The entry point is setProfileDataValues. It stores the rounds and fills
 * fairway and green-in-regulation counts and percentages over every hole through
 * setFairwaysAndGirChartData. It then takes the most recent round from a date-sorted copy and runs
 * setAveragesData twice: once on the 18-hole rounds and once on the 9-hole rounds. Every getter
 * only reads private fields that those passes write, so before the setup call they return empty
 * strings, nulls, zeros or an empty array. getRoundsDataWithFiltering reads allRoundsData, so its
 * result keeps whatever order the last setup left.
 */
package app.golf.course

import app.clubs.LazyUtils
import app.golf.course.ShotDirection as AppContextHolder
import app.golf.course.GreenResult as CourseDataLoader
import app.actionmode.MiscUtils
import com.selrenix.precisionpro.data.models.CustomReport
import com.selrenix.precisionpro.data.models.Hole
import com.selrenix.precisionpro.data.models.Round

data class ProfileData(var id: Int? = null) {

    /**
     * Per-round averages, written only by setAveragesData. They stay null until a non-empty set of
     * 18-hole or 9-hole rounds has been processed.
     */
    private var average18FairwaysValue: Int? = null
    private var average18GIRValue: Int? = null
    private var average18PuttsValue: Int? = null
    private var average18ScoreValue: Int? = null
    private var average9FairwaysValue: Int? = null
    private var average9GIRValue: Int? = null
    private var average9PuttsValue: Int? = null
    private var average9ScoreValue: Int? = null
    /**
     * Best scores come from the lowest value of the per-hole get(score) sums. The plain score is
     * the stroke total of that same round.
     */
    private var bestScore18Holes: Int? = null
    private var bestScore18HolesTickerValue: Int? = null
    private var bestScore9Holes: Int? = null
    private var bestScore9HolesTickerValue: Int? = null
    /**
     * Reset to zero on every setFairwaysAndGirChartData call. It is the denominator of all six
     * green percentages.
     */
    private var holesPlayedCount = 0
    private var mostRecentRoundHoles: Int? = null
    private var mostRecentRoundScore: Int? = null
    private var mostRecentRoundTicker: Int? = null
    /**
     * These stay null until at least one hole carries a Fairway, MissLeft or MissRight code. Until
     * then getFairwayPercentages returns an empty array.
     */
    private var percentageFairways: Double? = null
    private var percentageMissLeft: Double? = null
    private var percentageMissRight: Double? = null
    private var percentageOfGIRs = 0.0
    private var percentageOfLeftPenalties = 0.0
    private var percentageOfLongPenalties = 0.0
    private var percentageOfNoShotsAtGIR = 0.0
    private var percentageOfRightPenalties = 0.0
    private var percentageOfShortPenalties = 0.0
    private var percentageSumOfFairways: Double? = null
    private var tickerValueFor18Holes: ArrayList<Int>? = null
    private var tickerValueFor9Holes: ArrayList<Int>? = null
    private var totalFairways: Int? = null
    private var totalGIRs = 0
    private var totalMissLeft: Int? = null
    private var totalMissRight: Int? = null
    /**
     * After setProfileDataValues this is a date-sorted copy when there are two or more rounds.
     * With one round or none it is the caller's own list.
     */
    var allRoundsData: ArrayList<Round> = ArrayList<Round>()
    var bestRound18Holes: Round? = null
    var bestRound9Holes: Round? = null
    var mostRecentRound: Round? = null
    /**
     * These hold at most the last ten per-round totals in the order setAveragesData received the
     * rounds.
     */
    var putts18Holes: List<Float> = ArrayList<Float>()
    var putts9Holes: List<Float> = ArrayList<Float>()
    var scores18Holes: List<Float> = ArrayList<Float>()
    var scores9Holes: List<Float> = ArrayList<Float>()

    /**
     * Each average getter returns the whole number as text, or "" while the average has not been
     * computed.
     */
    public fun getAverage18Fairways(): String {
        val lastValue = average18FairwaysValue
        return if (lastValue == null) "" else lastValue.toString() + ""
    }

    public fun getAverage18GIR(): String {
        val lastValue = average18GIRValue
        return if (lastValue == null) "" else lastValue.toString() + ""
    }

    public fun getAverage18Putts(): String {
        val lastValue = average18PuttsValue
        return if (lastValue == null) "" else lastValue.toString() + ""
    }

    public fun getAverage18Score(): String {
        val lastValue = average18ScoreValue
        return if (lastValue == null) "" else lastValue.toString() + ""
    }

    public fun getAverage9Fairways(): String {
        val lastValue = average9FairwaysValue
        return if (lastValue == null) "" else lastValue.toString() + ""
    }

    public fun getAverage9GIR(): String {
        val lastValue = average9GIRValue
        return if (lastValue == null) "" else lastValue.toString() + ""
    }

    public fun getAverage9Putts(): String {
        val lastValue = average9PuttsValue
        return if (lastValue == null) "" else lastValue.toString() + ""
    }

    public fun getAverage9Score(): String {
        val lastValue = average9ScoreValue
        return if (lastValue == null) "" else lastValue.toString() + ""
    }

    /**
     * LazyUtils.formatResult formats the summed per-hole value. The getter returns "" when no best
     * round exists yet.
     */
    public fun getBestScore18TickerValue(): String = this.bestScore18HolesTickerValue?.let { LazyUtils.formatResult(it.toString()) } ?: ""

    public fun getBestScore18Value(): String {
        val lastValue = bestScore18Holes
        return if (lastValue == null) "" else lastValue.toString()
    }

    public fun getBestScore9TickerValue(): String = this.bestScore9HolesTickerValue?.let { LazyUtils.formatResult(it.toString()) } ?: ""

    public fun getBestScore9Value(): String {
        val lastValue = bestScore9Holes
        return if (lastValue == null) "" else lastValue.toString()
    }

    /**
     * Returns an empty array until some hole had a fairway code. After that the order is miss
     * left, fairway, miss right and the fixed sum of 100.
     */
    public fun getFairwayPercentages(): Array<Double?> {
        val lastValue = percentageSumOfFairways
        return if (lastValue == null) arrayOf<Double?>() else arrayOf(percentageMissLeft, percentageFairways, percentageMissRight, percentageSumOfFairways)
    }

    /**
     * Same left, fairway, right order as getFairwayPercentages. Each entry is null until
     * setFairwaysAndGirChartData has run.
     */
    public fun getFairwayValues(): Array<Int?> = arrayOf(this.totalMissLeft, this.totalFairways, this.totalMissRight)

    public fun getGirGraphData4Arcs(): Array<Int> {
        // Arc order is short, left, long, right, taken from the PenaltyDown, PenaltyLeft,
        // PenaltyUp and PenaltyRight counts. Each value is rounded by LazyUtils.roundDistance.
        return arrayOf(LazyUtils.roundDistance(percentageOfShortPenalties), LazyUtils.roundDistance(percentageOfLeftPenalties), LazyUtils.roundDistance(percentageOfLongPenalties), LazyUtils.roundDistance(percentageOfRightPenalties))
    }

    public fun getGirValue(): Int = LazyUtils.roundDistance(percentageOfGIRs)

    /** Greens hit in regulation, over the rounds counted last. */
    public fun getTotalGIRs(): Int = totalGIRs

    public fun getHolesPlayed(): String = Integer.valueOf(holesPlayedCount).toString()

    public fun getMostRecentRoundHolesValue(): String {
        val lastValue = mostRecentRoundHoles
        // For example, a round with 9 holes gives "9 Holes".
        return if (lastValue == null) "" else "$lastValue Holes"
    }

    public fun getMostRecentRoundScoreValue(): String {
        var lastValue = mostRecentRoundScore
        return if (lastValue == null || lastValue == null) "" else lastValue.toString()
    }

    public fun getMostRecentRoundTickerValue(): String {
        val lastValue = mostRecentRoundTicker
        // Built from the per-hole get(score) sum of the most recent round, not from its stroke
        // count.
        return if (lastValue != null) LazyUtils.formatResult(lastValue.toString()) else ""
    }

    /**
     * This share includes holes coded NoGir as well as any green code that matches none of the
     * known values.
     */
    public fun getNoShotAtGirValue(): String = MiscUtils.concatIntAndString(LazyUtils.roundDistance(percentageOfNoShotsAtGIR), "%")

    /**
     * Adds hole.get(hole.score) for every hole. An empty list gives 0.
     */
    private fun calculateTotalScore(list: List<Hole>): Int {
        var i = 0
        for (next in list) {
            i += next.get(next.score)
        }
        return i
    }

    /**
     * Adds raw strokes for every hole. An empty list gives 0.
     */
    private fun calculateTotalStrokes(list: List<Hole>): Int {
        var i = 0
        for (next in list) {
            i += next.strokes
        }
        return i
    }

    public fun getRoundsDataWithFiltering(customReport: CustomReport): List<Round> {
        // When the report's date range is continuous, the upper bound is the current time.
        // Otherwise it is reportEndDate.
        var currentTimeMillis = System.currentTimeMillis().toDouble()
        if (!customReport.isContinuousDate) {
            currentTimeMillis = customReport.reportEndDate.toDouble()
        }
        val arrayList = ArrayList<Round>()
        for (next in allRoundsData) {
            val r5 = next.date
            // Both bounds are inclusive and compared as doubles. The kept rounds stay in
            // allRoundsData's order.
            if (r5 >= customReport.reportStartDate.toDouble() && r5 <= currentTimeMillis) {
                arrayList.add(next)
            }
        }
        return arrayList
    }

    /**
     * Callers pass only rounds of one length, all 18-hole or all 9-hole, and nineHoles says which.
     * The coefficient below therefore works out to one divided by the number of rounds.
     */
    private fun setAveragesData(list: List<Round>, nineHoles: Boolean) {
        // These lazy locals hide the public fields with the same names. The writes further down
        // use this. to reach the fields.
        val scores18Holes by lazy { ArrayList<Float>() }
        val putts18Holes by lazy { ArrayList<Float>() }
        val tickers18Holes by lazy { ArrayList<Int>() }
        val scores9Holes by lazy { ArrayList<Float>() }
        val putts9Holes by lazy { ArrayList<Float>() }
        val tickers9Holes by lazy { ArrayList<Int>() }

        var holesForRounds = 0
        var totalScore18Holes = 0
        var totalHoles18Putts = 0
        var totalGirs18Holes = 0
        var totalFairways18Holes = 0
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val round = iterator.next()
            // The hole count over all rounds is the divisor for the averages below. Stroke, putt,
            // fairway and GIR totals add up across every round.
            holesForRounds += round.holesData.size
            var roundScore18Holes = 0
            var roundPutts18Holes = 0
            var roundUSGA18Score = 0
            for (hole in round.holesData) {
                val roundStrokePerHole = hole.strokes
                roundScore18Holes += roundStrokePerHole
                val roundPuttsPerHole = hole.putts
                roundPutts18Holes += roundPuttsPerHole
                // This per-round sum of hole.get(hole.score) is the ticker used to pick the best
                // round.
                val roundUSGAPerHole = hole.get(hole.score)
                roundUSGA18Score += roundUSGAPerHole
                val usgaHole = hole.get(hole.score)
                totalScore18Holes += roundStrokePerHole
                totalHoles18Putts += roundPuttsPerHole
                if (hole.fairway == AppContextHolder.Fairway.value) {
                    totalFairways18Holes++
                }
                if (hole.girValue == CourseDataLoader.Gir.value) {
                    totalGirs18Holes++
                }
            }
            // The score, ticker and putt lists grow in the same loop, so index i in each refers to
            // list[i].
            if (nineHoles) {
                scores9Holes.add(roundScore18Holes.toFloat())
                tickers9Holes.add(roundUSGA18Score)
                putts9Holes.add(roundPutts18Holes.toFloat())
            } else {
                scores18Holes.add(roundScore18Holes.toFloat())
                tickers18Holes.add(roundUSGA18Score)
                putts18Holes.add(roundPutts18Holes.toFloat())
            }
        }
        // With no holes, the method stops here. Averages, best values and the public lists keep
        // their earlier contents.
        if (holesForRounds == 0) {
            return
        }
        if (nineHoles) {
            // Averages round up. Example: three 9-hole rounds give 27 holes and a coefficient of
            // 1/3, so 50 putts becomes 16.67 and is stored as 17.
            val coefficient = (9.toDouble() / holesForRounds.toDouble()) * 1.0
            average9ScoreValue = Math.ceil(totalScore18Holes.toDouble() * coefficient).toInt()
            average9PuttsValue = Math.ceil(totalHoles18Putts.toDouble() * coefficient).toInt()
            average9GIRValue = Math.ceil(totalGirs18Holes.toDouble() * coefficient).toInt()
            average9FairwaysValue =
                Math.ceil(totalFairways18Holes.toDouble() * coefficient).toInt()
            tickerValueFor9Holes = tickers9Holes
            // minOrNull picks the lowest ticker, and indexOf finds its first occurrence. On a tie,
            // the earlier round in list order wins. The same index then selects the score and the
            // Round.
            bestScore9HolesTickerValue = tickers9Holes.minOrNull()
            bestScore9Holes =
                scores9Holes.get(tickers9Holes.indexOf(bestScore9HolesTickerValue)).toInt()
            bestRound9Holes = list.get(tickers9Holes.indexOf(bestScore9HolesTickerValue))
            // Keep only the last 10 values
            if (scores9Holes.size > 10) {
                // subList returns a view of the local list. The field ends up holding the last ten
                // entries in list order.
                this.scores9Holes = scores9Holes.subList(
                    scores9Holes.size - 10,
                    scores9Holes.size
                )
            } else if (scores9Holes.size > 0) {
                this.scores9Holes = scores9Holes
            }
            if (putts9Holes.size > 10) {
                this.putts9Holes = putts9Holes.subList(
                    putts9Holes.size - 10,
                    putts9Holes.size
                )
            } else if (putts9Holes.size > 0) {
                this.putts9Holes = putts9Holes
            }
        } else {
            // Example: two 18-hole rounds give 36 holes and a coefficient of 0.5. A stroke total
            // of 171 becomes 85.5 and is stored as 86.
            val coefficient = (18.toDouble() / holesForRounds.toDouble()) * 1.0
            average18ScoreValue = Math.ceil(totalScore18Holes.toDouble() * coefficient).toInt()
            average18PuttsValue = Math.ceil(totalHoles18Putts.toDouble() * coefficient).toInt()
            average18GIRValue = Math.ceil(totalGirs18Holes.toDouble() * coefficient).toInt()
            average18FairwaysValue =
                Math.ceil(totalFairways18Holes.toDouble() * coefficient).toInt()
            tickerValueFor18Holes = tickers18Holes
            // Same selection rule as the 9-hole branch: lowest ticker, first index on ties.
            bestScore18HolesTickerValue = tickers18Holes.minOrNull()
            bestScore18Holes =
                scores18Holes.get(tickers18Holes.indexOf(bestScore18HolesTickerValue))
                    .toInt()
            bestRound18Holes = list.get(tickers18Holes.indexOf(bestScore18HolesTickerValue))
            // Keep only the last 10 values
            if (scores18Holes.size > 10) {
                // Keeps the last ten entries of the local list as a subList view.
                this.scores18Holes = scores18Holes.subList(
                    scores18Holes.size - 10,
                    scores18Holes.size
                )
            } else if (scores18Holes.size > 0) {
                this.scores18Holes = scores18Holes
            }
            if (putts18Holes.size > 10) {
                this.putts18Holes = putts18Holes.subList(
                    putts18Holes.size - 10,
                    putts18Holes.size
                )
            } else if (putts18Holes.size > 0) {
                this.putts18Holes = putts18Holes
            }
        }
    }
    /**
     * Counts every hole of every round exactly once. Each hole falls into at most one fairway
     * bucket and exactly one green bucket.
     */
    fun setFairwaysAndGirChartData(allRoundsList: ArrayList<Round>) {
        var totalGIRs = 0
        // The counter must restart here. Otherwise repeated calls would keep adding to the
        // percentage denominator.
        holesPlayedCount = 0
        val it = allRoundsList.iterator()

        var fairways = 0
        var missLeft = 0
        var missRight = 0
        var shortGIRs = 0
        var leftGIRs = 0
        var longGIRs = 0
        var rightGIRs = 0
        var noGIRs = 0
        while (it.hasNext()) {
            val holes = it.next().holesData.iterator()

            while (holes.hasNext()) {
                val hole = holes.next()
                holesPlayedCount++
                if (hole.fairway == AppContextHolder.Fairway.value) {
                    fairways++
                }
                if (hole.fairway == AppContextHolder.MissLeft.value) {
                    missLeft++
                }
                if (hole.fairway == AppContextHolder.MissRight.value) {
                    missRight++
                }
                val girValue: Int = hole.girValue
                // Each green code other than Gir and the four penalty directions, NoGir included,
                // goes to noGIRs. The six green percentages therefore add up to 100 when there are
                // holes.
                if (girValue != CourseDataLoader.NoGir.value) {
                    if (girValue == CourseDataLoader.Gir.value) {
                        totalGIRs++
                    } else if (girValue == CourseDataLoader.PenaltyDown.value) {
                        shortGIRs++
                    } else if (girValue == CourseDataLoader.PenaltyLeft.value) {
                        leftGIRs++
                    } else if (girValue == CourseDataLoader.PenaltyUp.value) {
                        longGIRs++
                    } else if (girValue == CourseDataLoader.PenaltyRight.value) {
                        rightGIRs++
                    } else {
                        noGIRs++
                    }
                } else {
                    noGIRs++
                }
            }
        }
        this.totalGIRs = totalGIRs
        percentageOfGIRs = (totalGIRs.toDouble() / holesPlayedCount.toDouble()) * 100.0
        totalFairways = fairways
        totalMissLeft = missLeft
        totalMissRight = missRight
        // The fairway share uses only holes with one of the three fairway codes. Example: 7
        // fairway hits, 3 left and 4 right misses give 50%, 21.4% and 28.6%.
        val fairwaysDenominaor = fairways + missLeft + missRight
        // With a zero denominator the fairway percentages keep their previous values, which are
        // null on a fresh object.
        if (fairwaysDenominaor > 0) {
            percentageFairways =
                (fairways.toDouble() / fairwaysDenominaor.toDouble()) * 100.0

            percentageMissLeft =
                (missLeft.toDouble() / fairwaysDenominaor.toDouble()) * 100.0

            percentageMissRight =
                (missRight.toDouble() / fairwaysDenominaor.toDouble()) * 100.0

            percentageSumOfFairways = 100.0
        }
        percentageOfGIRs = (totalGIRs.toDouble() / holesPlayedCount) * 100.0

        // Example: 18 holes with 3 short misses give 16.67%.
        percentageOfShortPenalties = (shortGIRs.toDouble() / holesPlayedCount) * 100.0

        percentageOfLeftPenalties = (leftGIRs.toDouble() / holesPlayedCount) * 100.0

        percentageOfLongPenalties = (longGIRs.toDouble() / holesPlayedCount) * 100.0

        percentageOfRightPenalties = (rightGIRs.toDouble() / holesPlayedCount) * 100.0

        percentageOfNoShotsAtGIR = (noGIRs.toDouble() / holesPlayedCount) * 100.0
    }
    public fun setProfileDataValues(allRoundsList: ArrayList<Round>) {
        // The caller's list is stored first. An empty list stops here and leaves every statistic
        // as it was.
        allRoundsData = allRoundsList
        if (allRoundsList.size > 0) {
            setFairwaysAndGirChartData(allRoundsList)
            // Sorting needs two or more rounds. Element 0 is then the first round in
            // RoundDateDescendingComparator order.
            if (allRoundsList.size > 1) allRoundsData = ArrayList(
                allRoundsList.sortedWith(RoundDateDescendingComparator())
            )
            if (allRoundsData.size > 0) {
                // An exception while adding strokes leaves mostRecentRoundScore at its previous
                // value. The other three most-recent fields are still set.
                try {
                    mostRecentRoundScore =
                        calculateTotalStrokes(allRoundsData.get(0).holesData)
                } catch (e: java.lang.Exception) {
                }
                mostRecentRoundTicker = calculateTotalScore(allRoundsData.get(0).holesData)
                mostRecentRoundHoles = allRoundsData.get(0).holesData.size
                mostRecentRound = allRoundsData.get(0)
            }


            val RoundList_18Holes:ArrayList<Round> = ArrayList()
            // Only rounds with exactly 18 holes go into the 18-hole averages. Rounds of any other
            // length are skipped.
            for(round in allRoundsList)
            {
                if(round.holesData.size.equals(18))
                {
                    RoundList_18Holes.add(round)
                }
            }

           // The order set by this comparator decides which ten totals survive the trim in
           // setAveragesData and which round wins a tie for best.
           val allRoundSortedList:List<Round> = RoundList_18Holes.sortedWith(
                RoundDateAscendingComparator()
            )
            setAveragesData(
                allRoundSortedList,
                false
            )


            val RoundList_9Holes:ArrayList<Round> = ArrayList()
            // Only rounds with exactly 9 holes feed the 9-hole averages, sorted by their own
            // comparator before the call.
            for(round in allRoundsList)
            {
                if(round.holesData.size.equals(9))
                {
                    RoundList_9Holes.add(round)
                }
            }

            val allRounds9SortedList:List<Round> = RoundList_9Holes.sortedWith(
                RoundDateAscendingComparatorAlt())
            setAveragesData(
                allRounds9SortedList,
                true
            )
        }
    }

}
