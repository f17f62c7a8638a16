/*
 * Holds the colors, text sizes, week offset, flags, typeface and mode used to draw a date-range
 * month view. The constructor first loads the colors and text sizes from app resources. When
 * attributes are given, it then reads each value from the styled array, with the resource value as
 * the fallback, so an unset attribute keeps the resource default. A week offset outside 0 to 6
 * aborts construction with InvalidWeekOffsetException.
 */
package app.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.selrenix.precisionpro.R;

/**
 *
 * Style attributes for the date range month view.
 *
 */
public final class DateRangeMonthViewStyle implements CalendarStyle
{
    public int titleColor;
    public Drawable backgroundDrawable;
    public int weekColor;
    public int rangeBackgroundColor;
    public int selectedDateCircleColor;
    public int selectedDateColor;
    public int defaultDateColor;
    public int disableDateColor;
    public int rangeDateColor;
    public float titleTextSize;
    public float weekTextSize;
    public float dateTextSize;
    public int weekOffset;
    public boolean optionEnabled;
    public boolean enabled;
    public Typeface typeface;
    /**
     * The constructor never changes this, so every instance starts with 7.
     */
    public int daysPerWeek = 7;
    public int mode;

    public DateRangeMonthViewStyle(Context context, AttributeSet attrs)
    {
        titleColor = context.getColor(R.color.title_color);
        weekColor = context.getColor(R.color.week_color);
        rangeBackgroundColor = context.getColor(R.color.range_bg_color);
        selectedDateCircleColor = context.getColor(R.color.selected_date_circle_color);
        selectedDateColor = context.getColor(R.color.selected_date_color);
        defaultDateColor = context.getColor(R.color.default_date_color);
        disableDateColor = context.getColor(R.color.disable_date_color);
        rangeDateColor = context.getColor(R.color.range_date_color);
        titleTextSize = context.getResources().getDimension(R.dimen.text_size_title);
        weekTextSize = context.getResources().getDimension(R.dimen.text_size_week);
        dateTextSize = context.getResources().getDimension(R.dimen.text_size_date);
        // These defaults are kept when no attributes are passed: the view is enabled and the mode
        // is 1.
        enabled = true;
        mode = 1;

        if (attrs != null)
        {
            // The numeric indexes below are positions in the library's DateRangeMonthView styleable
            // order.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.archit.calendardaterangepicker.R.styleable.DateRangeMonthView, 0, 0);

            try
            {
                titleColor = typedArray.getColor(14, titleColor);

                // The background has no resource default, so it stays null when the attribute is
                // absent.
                backgroundDrawable = typedArray.getDrawable(6);

                weekColor = typedArray.getColor(15, weekColor);

                rangeBackgroundColor = typedArray.getColor(7, rangeBackgroundColor);

                selectedDateCircleColor = typedArray.getColor(9, selectedDateCircleColor);

                // optionEnabled stays false and enabled stays true unless the layout sets them.
                optionEnabled = typedArray.getBoolean(5, false);

                enabled = typedArray.getBoolean(4, true);

                titleTextSize = typedArray.getDimension(12, titleTextSize);
                weekTextSize = typedArray.getDimension(13, weekTextSize);
                dateTextSize = typedArray.getDimension(11, dateTextSize);

                selectedDateColor = typedArray.getColor(10, selectedDateColor);

                defaultDateColor = typedArray.getColor(2, defaultDateColor);

                rangeDateColor = typedArray.getColor(8, rangeDateColor);

                disableDateColor = typedArray.getColor(3, disableDateColor);

                //setWeekOffset
                int offset = typedArray.getColor(16, 0);

                // Valid offsets run from 0 for Sunday to 6 for Saturday. A value such as 7 or -1
                // throws, and the finally block still recycles the array.
                if (offset >= 0 && offset <= 6)
                {
                    this.weekOffset = offset;
                }
                else
                {
                    throw new InvalidWeekOffsetException("Week offset can only be between 0 to 6. 0->Sun, 1->Mon," +
                            " 2->Tue, 3->Wed, 4->Thu, 5->Fri, 6->Sat");
                }

                // Maps the attribute's index to its mode value
                int mode = new int[]{1, 2, 3}[typedArray.getInt(1, 0)];
                // An attribute value of 2 gives mode 3, and an absent attribute reads as 0 and
                // gives mode 1. A value below 0 or above 2 throws ArrayIndexOutOfBoundsException.
                this.mode = mode;
            }
            finally
            {
                // Hands the array back to the framework for reuse, so it must not be read after
                // this; running in finally covers the exception paths.
                typedArray.recycle();
            }
        }
    }
}
