package app.listener;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;

import com.archit.calendardaterangepicker.customviews.CustomDateView;
import com.archit.calendardaterangepicker.customviews.DateView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;

/**
 * Steps the calendar keeps to itself, for the calendar's own listeners decompiled into
 * PagerPageListener and ViewClickHandler: on a page change the year title and the navigation
 * arrows follow the new page; a day cell hands its clicks to its date click listener.
 */
public final class CalendarAccess {
    private CalendarAccess() {
    }

    public static void setCalendarYearTitle(DateRangeCalendarView view, int position) {
        call(view, "setCalendarYearTitle", position);
    }

    public static void setNavigationHeader(DateRangeCalendarView view, int position) {
        call(view, "setNavigationHeader", position);
    }

    public static DateView.OnDateClickListener dateClickListener(CustomDateView view) {
        return (DateView.OnDateClickListener) field(view, "onDateClickListener");
    }

    public static SimpleDateFormat dateFormat(CustomDateView view) {
        return (SimpleDateFormat) field(view, "simpleDateFormat");
    }

    private static Object field(CustomDateView view, String name) {
        try {
            Field field = CustomDateView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void call(DateRangeCalendarView view, String name, int position) {
        try {
            Method method = DateRangeCalendarView.class.getDeclaredMethod(name, int.class);
            method.setAccessible(true);
            method.invoke(view, position);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
