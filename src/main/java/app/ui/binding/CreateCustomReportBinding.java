/*
 * Inflates the custom report sheet layout and turns its nine named child views into final fields,
 * so callers use typed references instead of repeated look-ups. inflate always inflates without
 * attaching, adds the view to parent itself only when asked, and then hands the view to bind. bind
 * looks each id up in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The fields are set once in the constructor and never
 * reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.selrenix.precisionpro.R;

/**
 * Views of the create / edit custom report sheet (layout_create_custom_report_view): the date step
 * (name layout with the start and end dates, the range text and the calendar), the name input, and
 * the continue and save (go back) buttons.
 */
public final class CreateCustomReportBinding {
    /**
     * The view passed to bind, which is the inflated layout root; every other field is one of its
     * descendants, found by id.
     */
    public final View root;
    public final AppCompatTextView titleText;
    /**
     * Named nameLayout but bound to R.id.llReportDates, the row holding the start and end date
     * texts.
     */
    public final LinearLayout nameLayout;
    public final AppCompatTextView startDateText;
    public final AppCompatTextView endDateText;
    public final AppCompatTextView dateRangeText;
    public final DateRangeCalendarView calendarView;
    public final AppCompatEditText reportNameInput;
    public final AppCompatButton continueButton;
    /**
     * Bound to R.id.btnGoBack.
     */
    public final AppCompatButton saveButton;

    /**
     * Only stores the references and checks none of them for null; bind is the path that
     * guarantees they are all non-null.
     */
    public CreateCustomReportBinding(View root, AppCompatTextView titleText, LinearLayout nameLayout, AppCompatTextView startDateText, AppCompatTextView endDateText, AppCompatTextView dateRangeText, DateRangeCalendarView calendarView, AppCompatEditText reportNameInput, AppCompatButton continueButton, AppCompatButton saveButton) {
        this.root = root;
        this.titleText = titleText;
        this.nameLayout = nameLayout;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.dateRangeText = dateRangeText;
        this.calendarView = calendarView;
        this.reportNameInput = reportNameInput;
        this.continueButton = continueButton;
        this.saveButton = saveButton;
    }

    public static CreateCustomReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that LayoutInflater returns the layout's own root
        // rather than parent. That root is what bind searches and what the root field holds.
        View view = inflater.inflate(R.layout.layout_create_custom_report_view, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds each child by id; the first one missing is named in the exception. */
    public static CreateCustomReportBinding bind(View view) {
        // id records the last id tried, so the throw after the loop can name the view that was
        // missing. The starting 0 is always overwritten before any break can happen.
        int id = 0;
        // The do-while(false) body runs exactly once and lets each failed look-up break to the
        // single throw, without nesting one if inside another.
        do {
            id = R.id.tvCreateReportTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) break;
            id = R.id.llReportDates;
            LinearLayout nameLayout = ViewBindings.findChildViewById(view, id);
            if (nameLayout == null) break;
            id = R.id.tvStartDate;
            AppCompatTextView startDateText = ViewBindings.findChildViewById(view, id);
            if (startDateText == null) break;
            id = R.id.tvEndDate;
            AppCompatTextView endDateText = ViewBindings.findChildViewById(view, id);
            if (endDateText == null) break;
            id = R.id.tvDateRange;
            AppCompatTextView dateRangeText = ViewBindings.findChildViewById(view, id);
            if (dateRangeText == null) break;
            id = R.id.calendarView;
            DateRangeCalendarView calendarView = ViewBindings.findChildViewById(view, id);
            if (calendarView == null) break;
            id = R.id.etReportName;
            AppCompatEditText reportNameInput = ViewBindings.findChildViewById(view, id);
            if (reportNameInput == null) break;
            id = R.id.btnContinue;
            AppCompatButton continueButton = ViewBindings.findChildViewById(view, id);
            if (continueButton == null) break;
            id = R.id.btnGoBack;
            AppCompatButton saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) break;
            // Reached only when all nine look-ups found their view.
            return new CreateCustomReportBinding(view, titleText, nameLayout, startDateText, endDateText, dateRangeText, calendarView, reportNameInput, continueButton, saveButton);
        } while (false);
        // getResourceName turns the int id into its package-qualified entry name. For example, a
        // missing calendar leaves id at R.id.calendarView, and the message ends with that entry
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
