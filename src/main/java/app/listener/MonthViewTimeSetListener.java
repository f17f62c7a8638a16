package app.listener;

import com.archit.calendardaterangepicker.customviews.DateRangeMonthView;
import com.archit.calendardaterangepicker.timepicker.AwesomeTimePickerDialog;

import java.util.Calendar;

/**
 * Time picked for a tapped calendar day: the time is written into the day's calendar and the day
 * is selected on the month view. Cancelling clears the month view's selection.
 */
public final class MonthViewTimeSetListener implements AwesomeTimePickerDialog.TimePickerCallback {
    public final DateRangeMonthView monthView;
    public final Calendar selectedDate;

    public MonthViewTimeSetListener(DateRangeMonthView monthView, Calendar selectedDate) {
        this.monthView = monthView;
        this.selectedDate = selectedDate;
    }

    @Override
    public void onTimeSelected(int hours, int minutes) {
        selectedDate.set(Calendar.HOUR, hours);
        selectedDate.set(Calendar.MINUTE, minutes);
        MonthViewDateClickListener.selectDate(monthView, selectedDate);
    }

    @Override
    public void onCancel() {
        monthView.resetAllSelectedViews();
    }
}
