/*
 * Writes the date chosen in a DatePickerDialog into a shared Calendar, shows it formatted on a
 * target view, then runs a callback. The Calendar is changed in place, so the caller that supplied
 * it sees the new year, month and day, while the other fields, such as hour and minute, keep their
 * values.
 */
package app.golf.overlay;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.AppExtensions;

import kotlin.jvm.functions.Function0;

import java.util.Calendar;
import java.util.Date;

public final class DatePickerListener implements android.app.DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final Function0 onDateSetListener;
    public final View target;

    public DatePickerListener(Calendar calendar, View target, Function0 onDateSetListener) {
        this.calendar = calendar;
        this.target = target;
        this.onDateSetListener = onDateSetListener;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Function0 onDateSetListener = this.onDateSetListener;
        Intrinsics.checkNotNullParameter(onDateSetListener, "$onDateSetListener");
        Calendar calendar = this.calendar;
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The month arrives
        // zero-based from the picker, for example 0 for January.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, day);
        View view = target;
        // Button is a TextView subclass, so this branch does the same work as the next one: it
        // formats the date, sets it as the text and invokes the callback.
        if (view instanceof Button) {
            android.widget.TextView textView = (Button) view;
            Date date = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(date, "calendar.time");
            textView.setText(AppExtensions.formatDate(date));
            onDateSetListener.invoke();
            return;
        }
        // Any other view type updates no text and skips the callback, even though the calendar has
        // already been changed.
        if (view instanceof android.widget.TextView) {
            android.widget.TextView textView2 = (android.widget.TextView) view;
            Date date2 = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(date2, "calendar.time");
            textView2.setText(AppExtensions.formatDate(date2));
            onDateSetListener.invoke();
        }
    }
}
