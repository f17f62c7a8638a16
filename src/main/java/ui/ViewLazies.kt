package ui

import app.club.ActivityViewLookup
import app.club.GolfCourseViewProvider
import app.club.GolfViewSupplier
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

/**
 * Lazy lookups of the golf course screen's views. Each index is resolved by the matching provider
 * on first read: lazyView by GolfViewSupplier, lazyChild by ActivityViewLookup and lazyBinding by
 * GolfCourseViewProvider. Indices that run an action yield Unit.
 */
object ViewLazies {
    @JvmStatic
    fun lazyView(activity: GolfCourseActivity, index: Int): Lazy<Any> =
        lazy { GolfViewSupplier(activity, index).invoke()!! }

    @JvmStatic
    fun lazyChild(activity: GolfCourseActivity, index: Int): Lazy<Any> =
        lazy { ActivityViewLookup(activity, index).invoke()!! }

    @JvmStatic
    fun lazyBinding(activity: GolfCourseActivity, index: Int): Lazy<Any> =
        lazy { GolfCourseViewProvider(activity, index).invoke()!! }
}
