/*
 * A zero-argument Kotlin function whose invoke returns one widget from a CreateCustomReportView's
 * binding, chosen by the index fixed at construction, so one class can stand for several widget
 * getters.
 */
package app.obrarix;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.selrenix.precisionpro.views.CreateCustomReportView;

// Resolves one of CreateCustomReportView's child views, chosen by index.
public final class CreateCustomReportViewLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * 0 continue button, 1 save button, 2 calendar, 3 report name input, 4 name layout, 5 start
     * date text; any other value, negatives included, gives the end date text.
     */
    public final int index;
    public final CreateCustomReportView view;

    public CreateCustomReportViewLookup(CreateCustomReportView createCustomReportView, int index) {
        super(0);
        this.index = index;
        this.view = createCustomReportView;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        CreateCustomReportView view = this.view;
        // The inner switches re-test the same index, so each outer case resolves to one fixed
        // widget; e.g. index 1 reaches the inner default and returns the save button.
        switch (index) {
            case 0:
                switch (index) {
                    case 0:
                        return (AppCompatButton) view.binding.continueButton;
                    default:
                        return (AppCompatButton) view.binding.saveButton;
                }
            case 1:
                switch (index) {
                    case 0:
                        return (AppCompatButton) view.binding.continueButton;
                    default:
                        return (AppCompatButton) view.binding.saveButton;
                }
            case 2:
                return (DateRangeCalendarView) view.binding.calendarView;
            case 3:
                return (AppCompatEditText) view.binding.reportNameInput;
            case 4:
                return (LinearLayout) view.binding.nameLayout;
            case 5:
                switch (index) {
                    case 5:
                        return (AppCompatTextView) view.binding.startDateText;
                    default:
                        return (AppCompatTextView) view.binding.endDateText;
                }
            // Default covers 6 and up and negatives; the inner test for 5 fails for them, so the
            // end date text comes back.
            default:
                switch (index) {
                    case 5:
                        return (AppCompatTextView) view.binding.startDateText;
                    default:
                        return (AppCompatTextView) view.binding.endDateText;
                }
        }
    }
}
