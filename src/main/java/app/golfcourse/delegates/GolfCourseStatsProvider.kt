package app.golfcourse.delegates

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

// Supplies the binding, one of its views, the host activity or the view-model factory, chosen by caseIndex.
class GolfCourseStatsProvider(private val owner: ReportCustomBugFragment, private val caseIndex: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        // Indexes outside 0..5, negatives included, yield the view-model factory.
        return when (caseIndex) {
            0 -> owner.binding!!
            1 -> owner.getBinding().btnReportBug
            2 -> owner.getBinding().etBugDetail
            3 -> owner.getBinding().ivBackReportCustomBug
            4 -> owner.getBinding().rootLayout
            // Throws if the activity is null or of another type.
            5 -> owner.activity as GolfCourseActivity
            else -> owner.factory
        }
    }
}
