/*
 * One page listener serves several screens, and kind decides what target is cast to: 0 a date
 * range calendar, 1 club details, 2 to 4 onboarding screens, and any other value record flight
 * data. On page select, both club screens move the active dot from the stored selected index to
 * the new position and store that position. They then set the pager's end padding: the wider value
 * on the last page, the narrower one elsewhere. Scroll state changes swap that last-page padding
 * to narrow while the pager moves and back to wide when it settles. The private extensions at the
 * bottom map the names used here onto the owners' own fields.
 */
package app.listener

import android.view.KeyEvent
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.Club
import com.selrenix.precisionpro.presentation.club.clubDetails.ClubDetailsActivity
import com.selrenix.precisionpro.presentation.onBoarding.OnBoardingActivity
import com.selrenix.precisionpro.presentation.onBoardingFind.OnBoardingFindActivity
import com.selrenix.precisionpro.presentation.onBoardingSlope.OnBoardingSlopeActivity
import com.selrenix.precisionpro.presentation.slope.recordFlightData.RecordFlightDataActivity
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import app.clubs.LazyUtils
import app.club.flight.ClubDetailsViewModel
import app.club3.FlightDataViewModel

/**
 * target is typed as KeyEvent.Callback so it can hold either the calendar view or an activity; if
 * kind doesn't match target's real type, the cast throws ClassCastException on the first page
 * event.
 */
class PagerPageListener(val target: KeyEvent.Callback, val kind: Int) :
    OnPageChangeListener {
    // Shared page listener; 'kind' selects which owner 'target' is
    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
    }

    /**
     * A state of 0 is ViewPager's idle state; any other value means the pager is being dragged or
     * is settling.
     */
    override fun onPageScrollStateChanged(state: Int) {
        // The calendar needs no scroll state handling, so kind 0 does nothing here.
        when (kind) {
            0 -> {
            }
            // Adjusts the end padding of the pager while on the last club
            1 -> {
                val activity = target as ClubDetailsActivity
                // While moving on the last club, the end padding narrows to space_12dp, and the
                // return skips the idle branch below.
                if (state != 0) {
                    val selectedIndex = activity.viewModel.selectedIndex
                    // A null clubs value counts as size 0, so the last index becomes -1 and only a
                    // selectedIndex of -1 would match.
                    val clubs = activity.viewModel.clubs.value as ArrayList<Club?>?
                    if (selectedIndex == (clubs?.size ?: 0) - 1) {
                        activity.clubViewPager.setPadding(activity.clubViewPager.paddingStart,
                            activity.clubViewPager.paddingTop,
                            activity.resources.getDimension(R.dimen.space_12dp).toInt(),
                            activity.clubViewPager.paddingBottom)
                        return
                    }
                }
                // Reached with state 0 only when the pager settles; on the last club it restores
                // the wider space_14dp padding set by onPageSelected.
                if (state == 0) {
                    val selectedIndex = activity.viewModel.selectedIndex
                    val clubs = activity.viewModel.clubs.value as ArrayList<Club?>?
                    if (selectedIndex == (clubs?.size ?: 0) - 1) {
                        activity.clubViewPager.setPadding(activity.clubViewPager.paddingStart,
                            activity.clubViewPager.paddingTop,
                            activity.resources.getDimension(R.dimen.space_14dp).toInt(),
                            activity.clubViewPager.paddingBottom)
                    }
                }
            }
            // Onboarding pagers react only to page selection, not to scroll state.
            2, 3, 4 -> {
                return
            }
            // Adjusts the end padding of the pager while on the last club
            else -> {
                val activity = target as RecordFlightDataActivity
                if (state != 0) {
                    // Unlike the club details branch, this cast is non-null, so a null clubs value
                    // throws here.
                    if (activity.viewModel.selectedIndex == (activity.viewModel.clubs.value as List<Club>).size - 1) {
                        activity.mViewPager.setPadding(activity.mViewPager.paddingStart,
                            activity.mViewPager.paddingTop,
                            LazyUtils.dpToPx(12, activity),
                            activity.mViewPager.paddingBottom)
                        return
                    }
                }
                if (state == 0) {
                    if (activity.viewModel.selectedIndex == (activity.viewModel.clubs.value as List<Club>).size - 1) {
                        activity.mViewPager.setPadding(activity.mViewPager.paddingStart,
                            activity.mViewPager.paddingTop,
                            LazyUtils.dpToPx(14, activity),
                            activity.mViewPager.paddingBottom)
                    }
                }
                return
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                val calendarView = target as DateRangeCalendarView
                // CalendarAccess updates the year title and navigation header for the month page
                // now shown.
                CalendarAccess.setCalendarYearTitle(calendarView, position)
                CalendarAccess.setNavigationHeader(calendarView, position)
            }
            1 -> {
                val activity = target as ClubDetailsActivity
                // The club is looked up by the pager's current item; a null list or a null club
                // passes a null id to loadShotsForClub.
                val currentItem = activity.clubViewPager.currentItem
                val clubs = activity.viewModel.clubs.value as ArrayList<Club?>?
                activity.loadShotsForClub(clubs?.get(currentItem)?.id)
                activity.bottomDots[activity.viewModel.selectedIndex].setBackgroundResource(R.drawable.dot_inactive)
                activity.viewModel.selectedIndex = position
                activity.bottomDots[activity.viewModel.selectedIndex].setBackgroundResource(R.drawable.dot_active)
                val updatedClubs = activity.viewModel.clubs.value as ArrayList<Club?>?
                if (position == (updatedClubs?.size ?: 0) - 1) {
                    activity.clubViewPager.setPadding(activity.clubViewPager.paddingStart,
                        activity.clubViewPager.paddingTop,
                        activity.resources.getDimension(R.dimen.space_14dp).toInt(),
                        activity.clubViewPager.paddingBottom)
                } else {
                    activity.clubViewPager.setPadding(activity.clubViewPager.paddingStart,
                        activity.clubViewPager.paddingTop,
                        activity.resources.getDimension(R.dimen.space_12dp).toInt(),
                        activity.clubViewPager.paddingBottom)
                }
            }
            2 -> {
                val activity = target as OnBoardingActivity
                activity.updateIndicator(position)
            }
            3 -> {
                val activity = target as OnBoardingFindActivity
                activity.updateIndicator(position)
            }
            4 -> {
                val activity = target as OnBoardingSlopeActivity
                activity.updateIndicator(position)
            }
            // Records when the page changed, moves the active dot and adjusts the pager padding
            else -> {
                val activity = target as RecordFlightDataActivity
                // Milliseconds are cut to whole seconds, then to Int through Double, e.g.
                // 12_345_678 ms gives 12_345.
                activity.viewModel.pageSelectedTime = (System.currentTimeMillis() / 1000).toDouble().toInt()
                // As in the club details branch, the old index clears its dot before the new
                // position is stored.
                activity.bottomDots[activity.viewModel.selectedIndex].setBackgroundResource(R.drawable.dot_inactive)
                activity.viewModel.selectedIndex = position
                activity.bottomDots[activity.viewModel.selectedIndex].setBackgroundResource(R.drawable.dot_active)
                // The padding values passed to dpToPx are 14 on the last page and 12 elsewhere.
                if (position == (activity.viewModel.clubs.value as List<Club>).size - 1) {
                    activity.mViewPager.setPadding(activity.mViewPager.paddingStart,
                        activity.mViewPager.paddingTop,
                        LazyUtils.dpToPx(14, activity),
                        activity.mViewPager.paddingBottom)
                } else {
                    activity.mViewPager.setPadding(activity.mViewPager.paddingStart,
                        activity.mViewPager.paddingTop,
                        LazyUtils.dpToPx(12, activity),
                        activity.mViewPager.paddingBottom)
                }
            }
        }
    }

}

// The owners call these by other names: the club pager is the activity's viewPager, the selected
// page is the view model's currentIndex (club details) or retryCount (record flight data), the
// page time is startTimeSeconds.
private val ClubDetailsActivity.clubViewPager get() = viewPager
private var ClubDetailsViewModel.selectedIndex: Int
    get() = currentIndex
    set(value) { currentIndex = value }
/**
 * Each use of viewModel calls getViewModel() again rather than keeping a reference.
 */
private val RecordFlightDataActivity.viewModel get() = getViewModel()
private val RecordFlightDataActivity.mViewPager get() = viewPager
private var FlightDataViewModel.selectedIndex: Int
    get() = retryCount
    set(value) { retryCount = value }
private var FlightDataViewModel.pageSelectedTime: Int
    get() = startTimeSeconds
    set(value) { startTimeSeconds = value }
