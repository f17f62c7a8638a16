package app.util

import app.club.ActivityViewLookup
import app.club.GolfCourseViewProvider
import app.club.GolfViewSupplier
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

/*
 * Lazy lookups of the golf course screen's views, called on the activity itself. The index is
 * resolved on first read: scheduleHoleSync by GolfViewSupplier, scheduleCourseLoad by
 * ActivityViewLookup and scheduleCourseSave by GolfCourseViewProvider. Indices that run an action
 * yield Unit.
 */

fun GolfCourseActivity.scheduleHoleSync(index: Int): Lazy<Any> =
    lazy { GolfViewSupplier(this, index).invoke()!! }

fun GolfCourseActivity.scheduleCourseLoad(index: Int): Lazy<Any> =
    lazy { ActivityViewLookup(this, index).invoke()!! }

fun GolfCourseActivity.scheduleCourseSave(index: Int): Lazy<Any> =
    lazy { GolfCourseViewProvider(this, index).invoke()!! }
