package app.club

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

/*
 * The golf course screen's wearable messages, called on the activity: the "golf_home" message
 * and its sending, as GolfCourseUtils builds and sends them.
 */

fun GolfCourseActivity.buildHomeKey(): String = GolfCourseUtils.buildHomeKey(this)

fun GolfCourseActivity.sendMessageToWearable(message: String, canVoiceOutput: Boolean) {
    GolfCourseUtils.sendMessageToWearable(this, message, canVoiceOutput)
}
