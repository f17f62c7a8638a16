package com.selrenix.precisionpro.data.models

import android.os.Parcel
import android.os.Parcelable
import app.golf.course.ProfileData
import app.golf.course.RoundCreator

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

    // This round's fairway and green figures, set by setFairwaysAndGirChartData.
    @Transient
    private var chartData = ProfileData()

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
    fun getFairways(): Int = chartData.getFairwayValues()[1] ?: 0

    /** Greens hit in regulation. */
    fun getTotalGir(): Int = chartData.getTotalGIRs()

    /** Counts this round's fairway and green results the way ProfileData counts them for all rounds. */
    fun setFairwaysAndGirChartData() {
        chartData = ProfileData()
        chartData.setFairwaysAndGirChartData(arrayListOf(this))
    }

    fun getFairwayValues(): Array<Int?> = chartData.getFairwayValues()

    fun getFairwayPercentages(): Array<Double?> = chartData.getFairwayPercentages()

    fun getGirGraphData4Arcs(): Array<Int> = chartData.getGirGraphData4Arcs()

    fun getGirValue(): Int = chartData.getGirValue()

    fun getNoShotAtGirValue(): String = chartData.getNoShotAtGirValue()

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
