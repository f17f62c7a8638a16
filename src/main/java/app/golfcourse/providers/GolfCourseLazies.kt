package app.golfcourse.providers

import app.club.ActivityViewLookup
import app.club.GolfCourseViewProvider
import app.club.GolfViewSupplier
import app.clubs.LazyUtils
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity
import kotlin.reflect.KProperty

/*
 * The golf course screen's index lookups, called as LazyUtils.xxx(activity, index). Each index is
 * resolved on first read by one of the screen's three providers: GolfViewSupplier (the primary
 * views), ActivityViewLookup (icons and inner layouts) and GolfCourseViewProvider (texts,
 * containers and bindings). Indices that run an action yield Unit.
 */

/** A lookup that may also back a typed `by` property; the value is cast to the property's type. */
class IndexLazy(initializer: () -> Any) : Lazy<Any> {
    private val lazy = kotlin.lazy(initializer)
    override val value: Any get() = lazy.value
    override fun isInitialized(): Boolean = lazy.isInitialized()

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = value as T
}

private fun primary(activity: GolfCourseActivity, index: Int) = IndexLazy { GolfViewSupplier(activity, index).invoke()!! }
private fun secondary(activity: GolfCourseActivity, index: Int) = IndexLazy { ActivityViewLookup(activity, index).invoke()!! }
private fun tertiary(activity: GolfCourseActivity, index: Int) = IndexLazy { GolfCourseViewProvider(activity, index).invoke()!! }

@Suppress("UNCHECKED_CAST")
private fun <T> typed(lazy: IndexLazy): Lazy<T> = kotlin.lazy { lazy.value as T }

// GolfViewSupplier
fun LazyUtils.viewLazy(activity: GolfCourseActivity, index: Int): IndexLazy = primary(activity, index)
fun LazyUtils.lazyView(activity: GolfCourseActivity, index: Int): IndexLazy = primary(activity, index)
fun LazyUtils.lazyValue(activity: GolfCourseActivity, index: Int): IndexLazy = primary(activity, index)
fun <T> LazyUtils.batteryViewLazy(activity: GolfCourseActivity, index: Int): Lazy<T> = typed(primary(activity, index))

// ActivityViewLookup
fun LazyUtils.childViewLazy(activity: GolfCourseActivity, index: Int): IndexLazy = secondary(activity, index)
fun LazyUtils.lazyOverlayView(activity: GolfCourseActivity, index: Int): IndexLazy = secondary(activity, index)
fun LazyUtils.lazyWidget(activity: GolfCourseActivity, index: Int): IndexLazy = secondary(activity, index)
fun LazyUtils.lazyEntry(activity: GolfCourseActivity, index: Int): IndexLazy = secondary(activity, index)
fun <T> LazyUtils.childLazy(activity: GolfCourseActivity, index: Int): Lazy<T> = typed(secondary(activity, index))

// GolfCourseViewProvider
fun LazyUtils.bindingLazy(activity: GolfCourseActivity, index: Int): IndexLazy = tertiary(activity, index)
fun LazyUtils.lazyLayoutView(activity: GolfCourseActivity, index: Int): IndexLazy = tertiary(activity, index)
fun LazyUtils.lazyComponent(activity: GolfCourseActivity, index: Int): IndexLazy = tertiary(activity, index)
fun <T> LazyUtils.labelLazy(activity: GolfCourseActivity, index: Int): Lazy<T> = typed(tertiary(activity, index))
