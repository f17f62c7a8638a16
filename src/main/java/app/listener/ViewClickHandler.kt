package app.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.archit.calendardaterangepicker.customviews.CustomDateView
import com.archit.calendardaterangepicker.customviews.DateRangeMonthView
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity
import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixActivity
import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity
import com.selrenix.precisionpro.views.PasswordEditText
import course.CourseItemClickListener
import dialog.TimePickerDialog
import picker.HorizontalPickerAdapter
import style.CalendarStyleAttrImpl
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * 'kind' 0 expects a CustomDateView, 1 a HorizontalPickerAdapter and 2 a SearchCourseActivity. Any
 * other value expects a PasswordEditText. A mismatched 'target' throws ClassCastException on
 * click.
 */
class ViewClickHandler(val kind: Int, val target: Any) :
    View.OnClickListener {
    // Shared click listener; 'kind' selects which owner 'target' is and what a click does
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val dateView = target as CustomDateView
                // The day cell's tag holds its date key
                val key = view!!.tag as Long
                if (dateView.o != null) {
                    val calendar = Calendar.getInstance()
                    var date = Date()
                    // If the key cannot be parsed, the stack trace is printed and the calendar
                    // keeps the current date and time.
                    try {
                        date = dateView.simpleDateFormat.parse(key.toString())
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    calendar.time = date
                    val listener = dateView.o
                    if (listener != null) {
                        val monthView = (listener as MonthViewDateClickListener).monthView
                        val styleAttr = monthView.calendarStyleAttr as CalendarStyleAttrImpl
                        // Clicks do nothing while the calendar is not editable.
                        if (styleAttr.editable) {
                            if (styleAttr.timePickerEnabled) {
                                val context = monthView.context
                                val title = monthView.context.getString(R.string.select_time)
                                val timeSetListener = MonthViewTimeSetListener(monthView, calendar)
                                val timePicker = TimePickerDialog(context, title, timeSetListener)
                                // The picker opens at the current hour and minute, not at a time
                                // taken from the tapped day.
                                timePicker.hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                                timePicker.minute = Calendar.getInstance().get(Calendar.MINUTE)
                                timePicker.show()
                            } else {
                                // Without a time picker, the parsed calendar is passed on as it
                                // is.
                                DateRangeMonthView.a(monthView, calendar)
                            }
                        }
                    }
                }
                return
            }
            1 -> {
                val adapter = target as HorizontalPickerAdapter
                if (view != null) {
                    val itemClickListener = adapter.itemClickListener
                    if (itemClickListener != null) {
                        val courseListener = itemClickListener as CourseItemClickListener
                        // Scroll the picker to the clicked item
                        when (courseListener.kind) {
                            0 -> {
                                val activity = courseListener.activity as GolfCourseActivity
                                val recyclerView = activity.recyclerView
                                recyclerView.d0(RecyclerView.I(view))
                            }
                            else -> {
                                val activity = courseListener.activity as GolfCourseEvriTixActivity
                                val recyclerView = activity.rvHorizontalPicker
                                recyclerView.d0(RecyclerView.I(view))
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
                PasswordEditText.toggleVisibility(target as PasswordEditText)
                return
            }
        }
    }

}
