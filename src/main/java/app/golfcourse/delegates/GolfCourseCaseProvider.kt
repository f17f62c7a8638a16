package app.golfcourse.delegates

import app.ui.binding.ScrollRecyclerBinding
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

// Supplies the binding, one of its views, the host activity or the view-model factory, chosen by caseIndex.
class GolfCourseCaseProvider(private val owner: ReportBugListFragment, private val caseIndex: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        // Indexes outside 0..3, negatives included, yield the view-model factory.
        return when (caseIndex) {
            0 -> owner.binding!!
            1 -> (owner.bindingLazy.value as ScrollRecyclerBinding).button
            2 -> (owner.bindingLazy.value as ScrollRecyclerBinding).recyclerView
            // Throws if the activity is null or of another type.
            3 -> owner.activity as GolfCourseActivity
            else -> owner.bugRepository
        }
    }
}
