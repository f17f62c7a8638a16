/*
 * Bundles course data, shot lists keyed by Int, a time in seconds and the current hole index, plus
 * score, hole and round fields that default to null.
 */
package app.golf.course

import com.selrenix.precisionpro.data.models.CourseData
import com.selrenix.precisionpro.data.models.Hole
import com.selrenix.precisionpro.data.models.Round

data class GolfCourseUserData(
    var courseData: CourseData,
    var shotsData: HashMap<Int, ArrayList<GolfShot>>,
    var timeInSec: Long,
    var getCurrentHoleIndex: Int,
    var scoreList: ArrayList<List<Hole>>? = null,
    var holeList: ArrayList<Hole>? = null,
    var round: Round? = null
)
