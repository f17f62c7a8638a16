/*
 * Models one recorded shot's course, hole, club, distance, time and endpoints, with a shallow
 * clone and a hole label.
 */
package app.golf.course

open class Shot constructor(
    var golfCourseId: String? = null,
    var golfCourseName: String? = null,
    var holeNumber: Int? = null,
    var clubId: String? = null,
    var distance: Double = 0.0,
    var time: Double = 0.0,
    var presentableDistance: String? = null,
    var startLatitude: Double? = null,
    var startLongitude: Double? = null,
    var stopLatitude: Double? = null,
    var stopLongitude: Double? = null
) : Cloneable {
    public override fun clone(): Shot {
        return super.clone() as Shot
    }

    val holeNumberString: String
        get() = if (holeNumber != null) {
            val num = holeNumber!!
            when {
                // One-digit holes get a leading zero: 7 gives "Hole 07", while 12 gives "Hole 12".
                num in 1..9 -> "Hole 0$num"
                else -> "Hole $num"
            }
        } else com.bumptech.glide.f_2.z(time * 1000)
}
