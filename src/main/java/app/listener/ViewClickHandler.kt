/*
 * One click listener serves several views, and kind decides what target is and what a click does.
 * Kind 0 turns a calendar day cell's tag into a Calendar and hands it to the calendar's date click
 * listener. Kind 1 scrolls the owning course activity's picker to the clicked item. Kind 2 sends
 * the search screen back, and any other kind toggles a password field's visibility. If kind and
 * target don't match, the click throws ClassCastException.
 */
package app.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.archit.calendardaterangepicker.customviews.CustomDateView
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity
import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixActivity
import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity
import com.selrenix.precisionpro.views.PasswordEditText
import course.CourseItemClickListener
import adapter.MultiTypeAdapter
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class ViewClickHandler(val kind: Int, val target: Any) :
    View.OnClickListener {
    // Shared click listener; 'kind' selects which owner 'target' is and what a click does
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val dateView = target as CustomDateView
                // The day cell's tag holds its date key
                val key = view!!.tag as Long
                // A click with no date listener set does nothing after reading the tag, which must
                // be a Long on a non-null view.
                if (CalendarAccess.dateClickListener(dateView) != null) {
                    val calendar = Calendar.getInstance()
                    var date = Date()
                    try {
                        // The key's decimal text is parsed with the calendar's own date format; on
                        // ParseException, date keeps the current time from Date().
                        date = CalendarAccess.dateFormat(dateView).parse(key.toString())
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    calendar.time = date
                    val listener = CalendarAccess.dateClickListener(dateView)
                    // The listener checks whether the calendar is editable and whether a time
                    // picker opens first.
                    listener?.onDateClicked(view, calendar)
                }
                return
            }
            1 -> {
                val adapter = target as MultiTypeAdapter
                // A null view or an adapter without an item click listener makes the click a
                // no-op.
                if (view != null) {
                    val itemClickListener = adapter.itemClickListener
                    if (itemClickListener != null) {
                        // The adapter's listener is cast to CourseItemClickListener, whose own
                        // kind chooses the activity below.
                        val courseListener = itemClickListener as CourseItemClickListener
                        // Scroll the picker to the clicked item
                        when (courseListener.kind) {
                            // Kind 0 scrolls GolfCourseActivity's recyclerView; any other kind
                            // scrolls GolfCourseEvriTixActivity's rvHorizontalPicker.
                            0 -> {
                                val activity = courseListener.activity as GolfCourseActivity
                                val recyclerView = activity.recyclerView
                                recyclerView.smoothScrollToPosition(recyclerView.getChildAdapterPosition(view))
                            }
                            else -> {
                                val activity = courseListener.activity as GolfCourseEvriTixActivity
                                val recyclerView = activity.rvHorizontalPicker
                                recyclerView.smoothScrollToPosition(recyclerView.getChildAdapterPosition(view))
                            }
                        }
                    }
                }
                return
            }
            2 -> {
                val activity = target as SearchCourseActivity
                activity.onBackPressed()
                return
            }
            else -> {
                // The listener is bound to one PasswordEditText, and each click flips that field's
                // visibility state.
                PasswordEditText.togglePasswordVisibility(target as PasswordEditText)
                return
            }
        }
    }

}
