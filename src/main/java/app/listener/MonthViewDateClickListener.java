package app.listener;

import android.view.View;

import com.archit.calendardaterangepicker.customviews.DateRangeMonthView;
import com.archit.calendardaterangepicker.customviews.DateView;
import com.archit.calendardaterangepicker.models.CalendarStyleAttributes;
import com.selrenix.precisionpro.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;

import dialog.TimePickerDialog;

/**
 * Day tap on a month view. Nothing happens unless the calendar is editable; with time selection
 * on, a time picker opens first, otherwise the day is selected at once.
 */
public final class MonthViewDateClickListener implements DateView.OnDateClickListener {
    public final DateRangeMonthView monthView;

    public MonthViewDateClickListener(DateRangeMonthView monthView) {
        this.monthView = monthView;
    }

    @Override
    public void onDateClicked(View view, Calendar selectedDate) {
        CalendarStyleAttributes styleAttr;
        try {
            Field field = DateRangeMonthView.class.getDeclaredField("calendarStyleAttr");
            field.setAccessible(true);
            styleAttr = (CalendarStyleAttributes) field.get(monthView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (styleAttr.isEditable()) {
            if (styleAttr.isShouldEnabledTime()) {
                String title = monthView.getContext().getString(R.string.select_time);
                TimePickerDialog timePicker = new TimePickerDialog(monthView.getContext(), title, new MonthViewTimeSetListener(monthView, selectedDate));
                timePicker.show();
            } else {
                selectDate(monthView, selectedDate);
            }
        }
    }

    /** Selects the day on the month view (the view keeps this step to itself). */
    static void selectDate(DateRangeMonthView monthView, Calendar selectedDate) {
        try {
            Method method = DateRangeMonthView.class.getDeclaredMethod("setSelectedDate", Calendar.class);
            method.setAccessible(true);
            method.invoke(monthView, selectedDate);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
