package com.selrenix.precisionpro.data.models

import android.os.Parcel
import android.os.Parcelable
import app.actionmode.MiscUtils
import app.clubs.LazyUtils
import app.golf.course.GreenResult
import app.golf.course.RoundCreator
import app.golf.course.ShotDirection

/**
 * One recorded round: its course, date (seconds since the epoch), hole count and holes. holes is
 * the JSON text of holesData as it is stored remotely; holesData the parsed holes. The totals,
 * the result against par and the per-round fairway and GIR figures are worked out from holesData.
 */
class Round(var id: String? = null) : Parcelable {
    var userId: String? = null
    var golfCourseId: String? = null
    var golfCourseName: String? = null
    var date: Double = 0.0
    var holeCount: Int = 0
    var holes: String? = null
    var holesData: List<Hole> = ArrayList()

    // Figures set by setFairwaysAndGirChartData.
    private var totalFairways: Int = 0
    private var totalMissLeft: Int = 0
    private var totalMissRight: Int = 0
    private var percentageFairways: Double? = null
    private var percentageMissLeft: Double? = null
    private var percentageMissRight: Double? = null
    private var percentageSumOfFairways: Double? = null
    private var totalGIRs: Int = 0
    private var percentageOfGIRs: Double = 0.0
    private var percentageOfShortPenalties: Double = 0.0
    private var percentageOfLeftPenalties: Double = 0.0
    private var percentageOfLongPenalties: Double = 0.0
    private var percentageOfRightPenalties: Double = 0.0
    private var percentageOfNoShotsAtGIR: Double = 0.0

    constructor(parcel: Parcel) : this(parcel.readString()) {
        userId = parcel.readString()
        golfCourseId = parcel.readString()
        golfCourseName = parcel.readString()
        date = parcel.readDouble()
        holeCount = parcel.readInt()
        holes = parcel.readString()
        @Suppress("UNCHECKED_CAST")
        holesData = parcel.createTypedArrayList(Hole.CREATOR as Parcelable.Creator<Hole>) ?: ArrayList()
    }

    /** The date in milliseconds. */
    val dateInMillis: Long
        get() = (date * 1000).toLong()

    /** Strokes of all holes. */
    val totalScore: Int
        get() = holesData.sumOf { it.strokes }

    val front9HolesData: Array<Hole>
        get() = holesData.filter { it.holeNumber <= 9 }.toTypedArray()

    val back9HolesData: Array<Hole>
        get() = holesData.filter { it.holeNumber > 9 }.toTypedArray()

    val isFront9HasValues: Boolean
        get() = holesData.any { it.holeNumber <= 9 }

    val isBack9HasValues: Boolean
        get() = holesData.any { it.holeNumber > 9 }

    val front9TotalStrokes: Int
        get() = holesData.filter { it.holeNumber <= 9 }.sumOf { it.strokes }

    val back9TotalStrokes: Int
        get() = holesData.filter { it.holeNumber > 9 }.sumOf { it.strokes }

    /** The round against par (sum of each hole's score offset), or null for a round without holes. */
    fun calculateResult(): Int? {
        if (holesData.isEmpty()) return null
        return holesData.sumOf { it.get(it.score) }
    }

    /** Strokes per hole in hole order, the values of the round's score chart. */
    fun getDataForScoreChart(): ArrayList<Int> {
        val data = ArrayList<Int>()
        holesData.sortedBy { it.holeNumber }.forEach { data.add(it.strokes) }
        return data
    }

    fun calculateTotalPutts(): Int = holesData.sumOf { it.putts }

    /** Holes whose tee shot found the fairway. */
    fun getFairways(): Int = totalFairways

    /** Greens hit in regulation. */
    fun getTotalGir(): Int = totalGIRs

    /** Counts this round's fairway and green results the way ProfileData does for all rounds. */
    fun setFairwaysAndGirChartData() {
        var played = 0
        var fairways = 0
        var missLeft = 0
        var missRight = 0
        var girs = 0
        var shortGIRs = 0
        var leftGIRs = 0
        var longGIRs = 0
        var rightGIRs = 0
        var noGIRs = 0
        for (hole in holesData) {
            played++
            when (hole.fairway) {
                ShotDirection.Fairway.value -> fairways++
                ShotDirection.MissLeft.value -> missLeft++
                ShotDirection.MissRight.value -> missRight++
            }
            when (hole.girValue) {
                GreenResult.Gir.value -> girs++
                GreenResult.PenaltyDown.value -> shortGIRs++
                GreenResult.PenaltyLeft.value -> leftGIRs++
                GreenResult.PenaltyUp.value -> longGIRs++
                GreenResult.PenaltyRight.value -> rightGIRs++
                else -> noGIRs++
            }
        }
        totalFairways = fairways
        totalMissLeft = missLeft
        totalMissRight = missRight
        val fairwaysDenominator = fairways + missLeft + missRight
        if (fairwaysDenominator > 0) {
            percentageFairways = fairways.toDouble() / fairwaysDenominator * 100.0
            percentageMissLeft = missLeft.toDouble() / fairwaysDenominator * 100.0
            percentageMissRight = missRight.toDouble() / fairwaysDenominator * 100.0
            percentageSumOfFairways = 100.0
        }
        totalGIRs = girs
        percentageOfGIRs = girs.toDouble() / played * 100.0
        percentageOfShortPenalties = shortGIRs.toDouble() / played * 100.0
        percentageOfLeftPenalties = leftGIRs.toDouble() / played * 100.0
        percentageOfLongPenalties = longGIRs.toDouble() / played * 100.0
        percentageOfRightPenalties = rightGIRs.toDouble() / played * 100.0
        percentageOfNoShotsAtGIR = noGIRs.toDouble() / played * 100.0
    }

    /** Miss left, fairway, miss right. */
    fun getFairwayValues(): Array<Int?> = arrayOf(totalMissLeft, totalFairways, totalMissRight)

    /** Miss left, fairway, miss right and their sum in percent; empty when no tee shot was marked. */
    fun getFairwayPercentages(): Array<Double?> =
        if (percentageSumOfFairways == null) arrayOf()
        else arrayOf(percentageMissLeft, percentageFairways, percentageMissRight, percentageSumOfFairways)

    /** Short, left, long, right misses, each in percent of the holes played. */
    fun getGirGraphData4Arcs(): Array<Int> = arrayOf(
        LazyUtils.roundToInt(percentageOfShortPenalties), LazyUtils.roundToInt(percentageOfLeftPenalties),
        LazyUtils.roundToInt(percentageOfLongPenalties), LazyUtils.roundToInt(percentageOfRightPenalties)
    )

    fun getGirValue(): Int = LazyUtils.roundToInt(percentageOfGIRs)

    fun getNoShotAtGirValue(): String = MiscUtils.concatIntAndString(LazyUtils.roundToInt(percentageOfNoShotsAtGIR), "%")

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(golfCourseId)
        parcel.writeString(golfCourseName)
        parcel.writeDouble(date)
        parcel.writeInt(holeCount)
        parcel.writeString(holes)
        parcel.writeTypedList(holesData)
    }

    companion object {
        @JvmField
        val CREATOR = RoundCreator(null)
    }
}
