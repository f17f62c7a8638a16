/*
 * Loads course data in the calling coroutine, then runs WearFlagUpdate on the main dispatcher with
 * the shared result holder.
 */
package app.club

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseLoader(private val activity: GolfCourseActivity) {

    suspend fun loadCourse() {
        val result = Ref.ObjectRef<Any>()

        try {
            result.element = CourseDataLoader.load(activity, activity.applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        withContext(Dispatchers.Main, WearFlagUpdate(result, activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
