/*
 * Handles a shot row's delete click. It closes the swipe layout, then asks the flight selector to
 * confirm the deletion, passing the remaining shots after removing this one, or an empty list when
 * at most one shot exists.
 */
package app.club.flight

import android.view.View
import com.chauthai.swipereveallayout.SwipeRevealLayout
import app.golf.course.Shot
class ShotDeleteClickListener(
    private val adapter: ClubViewHolder,
    private val shot: Shot,
    position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        (adapter.swipeLayout.value as SwipeRevealLayout).close(true)
        val callbacks = adapter.adapter
        val itemCount = callbacks.adapter.shots?.size ?: 0
        val flightSelector = callbacks.adapter.flightSelector
        if (itemCount > 1) {
            (callbacks.adapter.shots as ArrayList<Shot>).remove(shot)
            flightSelector.showDeleteConfirmation(shot, callbacks.adapter.shots as ArrayList<Shot>)
        } else {
            flightSelector.showDeleteConfirmation(shot, ArrayList())
        }
    }
}
