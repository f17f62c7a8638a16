/*
 * Builds the home course list: it loads master courses once when no golf list is stored, copies
 * the list, recomputes distances from the location, sorts the copy with comparator mode 12 and
 * stores it as both course lists. It then defaults the selected course if none is set and posts
 * status events back through the view model.
 */
package app.home2

import android.location.Location
import app.sorting.SortComparator
import com.selrenix.precisionpro.data.models.CourseData
import java.util.ArrayList
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Re-sorts the stored course lists by distance from [location] and updates the home state. */
class CourseLoader(val owner: HomeViewModel, val location: Location) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** HomeViewModel.updateLocation launches the loader as a coroutine body on the IO dispatcher. */
    constructor(owner: HomeViewModel, location: Location, continuation: Continuation<*>?) : this(owner, location)

    /**
     * Runs load synchronously and never suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        load()
        return Unit
    }

    fun load() {
        val appData = owner.appData
        val jsonHelper = owner.jsonHelper
        val ppgApplication = owner.ppgApplication
        // Only a null golf list triggers the master load; an empty list is kept and sorted as is.
        if (appData.getGolfCourseList() == null) {
            val masterCourses = jsonHelper.loadMasterCourses(ppgApplication.applicationContext, owner.spHelper) as ArrayList<CourseData>
            appData.setCourseList(masterCourses)
            appData.setGolfCourseList(masterCourses)
        }

        // Sorting a copy leaves the stored list's order unchanged until the finished list is
        // stored.
        val temp = ArrayList<CourseData>()
        temp.addAll(appData.getCourseList() as ArrayList<CourseData>)

        jsonHelper.updateDistances(location, temp)
        Collections.sort(temp, SortComparator(12))
        appData.setCourseList(temp)
        appData.setGolfCourseList(temp)

        // An existing selection is kept; an unset one becomes index 0 of the newly sorted list.
        if (owner.courseData == null) {
            if (!appData.getGolfCourseList().isNullOrEmpty()) {
                owner.courseData = (appData.getGolfCourseList() as ArrayList<CourseData>)[0]
            }
        }
        owner.batteryEvents.postValue(HomeStatus.ALLOWED)
        owner.permissionEvents.postValue(HomeStatus.DISABLED)
        owner.locationInitialized = false
        // HomeClickHandler kind 8 only calls updateLocation again while this flag is false.
        owner.hasPendingCharge = true
    }
}
