package dialog;

import android.content.Context;

import com.archit.calendardaterangepicker.timepicker.AwesomeTimePickerDialog;

/**
 * Time picker of the date-range calendar: shows the calendar library's time dialog with the
 * given title and reports the picked time to the callback. hour and minute hold the time the
 * caller opens it at.
 */
public final class TimePickerDialog {
    public final Context context;
    public final String title;
    public final AwesomeTimePickerDialog.TimePickerCallback callback;
    public int hour;
    public int minute;

    public TimePickerDialog(Context context, String title, AwesomeTimePickerDialog.TimePickerCallback callback) {
        this.context = context;
        this.title = title;
        this.callback = callback;
    }

    public final void show() {
        new AwesomeTimePickerDialog(context, title, callback).showDialog();
    }
}
