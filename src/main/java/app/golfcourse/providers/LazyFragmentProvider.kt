/*
 * Returns one RecordHoleGolfFragment dependency per call, chosen by index: the view model factory,
 * hole view controls, the record-hole view or the host activity. Index 0 and any index outside 1
 * to 5 both give the factory and throw while it is null.
 */
package app.golfcourse.providers

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

/**
 * Lazy provider for accessing required fragment dependencies.
 */
class LazyFragmentProvider(
    val callSite: RecordHoleGolfFragment, val index: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            // Throws when viewModelFactory is still null.
            0 -> callSite.viewModelFactory!!
            1 -> callSite.getHoleView().btnSaveHole
            2 -> callSite.getHoleView().ivBack
            3 -> callSite.getHoleView().mainLayout
            4 -> callSite.binding.recordHoleView
            5 -> callSite.activity as GolfCourseActivity
            else -> callSite.viewModelFactory!!
        }
    }
}
