package lazyview

import app.club.ActivityViewLookup
import app.club.GolfCourseViewProvider
import app.club.GolfViewSupplier
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

/**
 * Lazy lookups of the golf course screen's views, resolved on first read: primaryView by
 * GolfViewSupplier, secondaryView by ActivityViewLookup and tertiaryView by
 * GolfCourseViewProvider. Indices that run an action yield Unit.
 */
object LazyViews {
    @JvmStatic
    fun primaryView(activity: GolfCourseActivity, index: Int): Lazy<Any> =
        lazy { GolfViewSupplier(activity, index).invoke()!! }

    @JvmStatic
    fun secondaryView(activity: GolfCourseActivity, index: Int): Lazy<Any> =
        lazy { ActivityViewLookup(activity, index).invoke()!! }

    @JvmStatic
    fun tertiaryView(activity: GolfCourseActivity, index: Int): Lazy<Any> =
        lazy { GolfCourseViewProvider(activity, index).invoke()!! }
}
