/*
 * Models one hole's strokes, putts, fairway, GIR and score name, and converts between score names,
 * over-par offsets and icon resources. Identity rests on id alone: equals, hashCode and toString
 * ignore every other field, so two holes with the same id but different strokes compare equal.
 * score is the shared input of get, getParValue and getScoreImageAsset, and getParValue writes its
 * result back into parValue.
 */
package com.selrenix.precisionpro.data.models

import android.os.Parcel
import android.os.Parcelable
import com.selrenix.precisionpro.R
import app.golf.course.HoleCreator
import app.golf.course.ScoreName

data class Hole(var id: String? = null) : Parcelable, Cloneable {

    var holeNumber: Int = 0
    var fairway: Int? = null
    var girValue: Int = -2
    var score: String? = null
    var strokes = 4
    var putts = 2
    var parValue = 4
    var parValueFromDB = -1

    /**
     * Reads the fields in writeToParcel's order, which differs from their declaration order, so
     * reordering either side corrupts the values.
     */
    constructor(parcel: Parcel) : this() {
        girValue = parcel.readInt()
        score = parcel.readString()
        holeNumber = parcel.readInt()
        strokes = parcel.readInt()
        putts = parcel.readInt()
        // fairway is nullable, so it uses readValue and writeValue, which keep a null instead of
        // forcing a number.
        fairway = parcel.readValue(Int::class.java.classLoader) as Int?
        parValue = parcel.readInt()
        parValueFromDB = parcel.readInt()
        id = parcel.readString()
    }

    public override fun clone(): Hole {
        // Object.clone copies the field values, so the copy starts with the same Strings. Because
        // Strings are immutable, reassigning a field on one hole does not affect the other.
        return super.clone() as Hole
    }

    // Java sees the Int property's getter as getParValue(); this text form has its own JVM name.
    @JvmName("getParValue_2")
    fun getParValue(): String {
        // Overwrites parValue as a side effect. For example, 5 strokes with a score equal to
        // ScoreName.Bogey.value (offset 1) gives 5 - 1 = 4.
        parValue = strokes - get(score)
        return parValue.toString()
    }

    /**
     * Works as the inverse of get for offsets -4 through 9, so the text "2" returns
     * ScoreName.DoubleBogey.value. Any other text, including "10", comes back unchanged.
     */
    fun getScoreValue(value: String): String {
        return when (value) {
            "0" -> {
                ScoreName.Par.value
            }
            "1" -> {
                ScoreName.Bogey.value
            }
            "2" -> {
                ScoreName.DoubleBogey.value
            }
            "3" -> {
                ScoreName.TripleBogey.value
            }
            "4" -> {
                ScoreName.PlusFour.value
            }
            "5" -> {
                ScoreName.PlusFive.value
            }
            "6" -> {
                ScoreName.PlusSix.value
            }
            "7" -> {
                ScoreName.PlusSeven.value
            }
            "8" -> {
                ScoreName.PlusEight.value
            }
            "9" -> {
                ScoreName.PlusNine.value
            }
            "-1" -> {
                ScoreName.Birdie.value
            }
            "-2" -> {
                ScoreName.Eagle.value
            }
            "-3" -> {
                ScoreName.DoubleEagle.value
            }
            "-4" -> {
                ScoreName.TripleEagle.value
            }
            else -> value
        }
    }

    /**
     * Turns a score name into its offset from par. A score that matches no name is parsed as a
     * number, null gives 0, and non-numeric text throws NumberFormatException.
     */
    operator fun get(s: String?): Int {
        return if (s == ScoreName.TripleEagle.value) {
            -4
        } else if (s == ScoreName.DoubleEagle.value) {
            -3
        } else if (s == ScoreName.Eagle.value) {
            -2
        } else if (s == ScoreName.Birdie.value) {
            -1
        } else if (s == ScoreName.Par.value) {
            0
        } else if (s == ScoreName.Bogey.value) {
            1
        } else if (s == ScoreName.DoubleBogey.value) {
            2
        } else if (s == ScoreName.TripleBogey.value) {
            3
        } else if (s == ScoreName.PlusFour.value) {
            4
        } else if (s == ScoreName.PlusFive.value) {
            5
        } else if (s == ScoreName.PlusSix.value) {
            6
        } else if (s == ScoreName.PlusSeven.value) {
            7
        } else if (s == ScoreName.PlusEight.value) {
            8
        } else if (s == ScoreName.PlusNine.value) {
            9
        } else {
            s?.toInt() ?: 0
        }
    }

    /**
     * Triple and double eagle share the albatross icon, and triple bogey through plus nine share
     * the plus-three icon. Par and unrecognised scores both get the transparent color rather than
     * a drawable.
     */
    fun getScoreImageAsset(score: String?): Int {
        return if (score == ScoreName.TripleEagle.value || score == ScoreName.DoubleEagle.value) {
            R.drawable.ic_albatross
        } else if (score == ScoreName.Eagle.value) {
            R.drawable.ic_eagle
        } else if (score == ScoreName.Birdie.value) {
            R.drawable.ic_birdie
        } else if (score == ScoreName.Par.value) {
            R.color.transparent
        } else if (score == ScoreName.Bogey.value) {
            R.drawable.ic_bogey
        } else if (score == ScoreName.DoubleBogey.value) {
            R.drawable.ic_double_bogey
        } else if (score == ScoreName.TripleBogey.value ||
            score == ScoreName.PlusFour.value ||
            score == ScoreName.PlusFive.value ||
            score == ScoreName.PlusSix.value ||
            score == ScoreName.PlusSeven.value ||
            score == ScoreName.PlusEight.value ||
            score == ScoreName.PlusNine.value
        ) {
            R.drawable.ic_plus_three
        } else {
            R.color.transparent
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Hole) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Hole(id=$id)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(girValue)
        parcel.writeString(score)
        parcel.writeInt(holeNumber)
        parcel.writeInt(strokes)
        parcel.writeInt(putts)
        parcel.writeValue(fairway)
        // Writes whatever parValue last held, which reflects strokes and score only after
        // getParValue has run.
        parcel.writeInt(parValue)
        parcel.writeInt(parValueFromDB)
        parcel.writeString(id)
    }

    companion object {

        @JvmField
        val CREATOR = HoleCreator()
    }
}
