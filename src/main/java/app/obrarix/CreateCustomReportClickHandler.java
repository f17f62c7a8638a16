/*
 * Drives the two-step custom report form as a one-argument Kotlin function whose invoke hands the
 * clicked View to handleClick. Index 0 is the forward button: while the calendar shows, it logs
 * how the range sits against today and either warns about a missing start date or switches to the
 * name step; once the calendar is hidden, it checks the title, builds a CustomReport from the
 * dates and saves it. Any other index, the back button, restores the date step. The calendar's
 * visibility marks the step; state's FactoryListener kind picks the host, 0 a details activity,
 * else a listing one.
 */
package app.obrarix;

import android.view.View;
import android.widget.TextView;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.CustomReport;
import com.selrenix.precisionpro.presentation.customReportDetails.CustomReportDetailsActivity;
import com.selrenix.precisionpro.presentation.customReportsListing.CustomReportsListingActivity;
import com.selrenix.precisionpro.views.CreateCustomReportView;

import analytics.AnalyticsTracker;
import app.clubs.LazyUtils;
import app.customreport.ui.CustomReportDetailsViewModel;
import app.customreport.ui.FactoryListener;
import app.customreport.ui.ViewLookup;
import app.customreports.CustomReportsViewModel;
import app.customreports.ReportsListingLookup;
import app.golf.overlay.MainThread;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Extends Kotlin's Lambda so an instance can be passed where a (View) -> Unit function is
 * expected; one class serves both buttons, told apart by index.
 */
public final class CreateCustomReportClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * 0 selects the forward (continue or create) handling in handleClick; every other value
     * selects the back handling.
     */
    public final int index;
    /**
     * The form whose widgets and stored start and end values the handler reads and whose widget
     * visibility it switches.
     */
    public final CreateCustomReportView view;
    /**
     * This is cast to FactoryListener in every branch, so any other ObrarixCallback fails with
     * ClassCastException on click.
     */
    public final ObrarixCallback state;

    public CreateCustomReportClickHandler(CreateCustomReportView view, ObrarixCallback state, int index) {
        // Arity 1 matches the single-argument invoke below.
        super(1);
        this.index = index;
        this.view = view;
        this.state = state;
    }

    public final void handleClick(View it) {
        int index = this.index;
        ObrarixCallback state = this.state;
        CreateCustomReportView view = this.view;
        switch (index) {
            case 0:
                // A visible calendar means the date step is open; the name step hides it, so the
                // same button saves on its next press.
                if (CreateCustomReportView.access$getCalendarView(view).getVisibility() == View.VISIBLE) {
                    kotlin.Pair pair = view.getStartEndDate();
                    Long startDateMillis = (Long) pair.getFirst();
                    Long endDateMillis = (Long) pair.getSecond();
                    String reportType;
                    if (startDateMillis != null) {
                        Date date = Calendar.getInstance().getTime();
                        // today comes from f_2.x applied to the current time and is compared
                        // directly with the picked start and end values below.
                        long today = com.bumptech.glide.f_2.x(com.bumptech.glide.f_2.E(date));
                        if (endDateMillis != null) {
                            // 1. Both dates are in the past → "past"
                            boolean both = startDateMillis < today && endDateMillis < today;

                            // 2. Start date is in the past and end date is in the future → "mixed"
                            boolean mixed = startDateMillis.longValue() + 1 <= today && today < endDateMillis.longValue();

                            // 3. Start date is in the future → "future"
                            boolean future = today < startDateMillis;

                            // The three tests leave out a range ending exactly at today: start
                            // 100, end 200 and today 200 make all three false, so reportType stays
                            // empty and no event is logged.
                            if (both) {
                                reportType = "past";
                            } else if (mixed) {
                                reportType = "mixed";
                            } else if (future) {
                                reportType = "future";
                            } else {
                                reportType = "";
                            }
                        } else {
                            // 1. Start date is in the past and end date is null → "continuous"
                            boolean continuous = startDateMillis < today;

                            // 2. Start date is in the future → "future"
                            boolean future = startDateMillis > today;

                            // A start equal to today, with or without an end, is neither before
                            // nor after it, so it also yields the empty type.
                            if (continuous) {
                                reportType = "continuous";
                            } else if (future) {
                                reportType = "future";
                            } else {
                                reportType = "";
                            }
                        }
                        // Only a classified range produces the date-range analytics event.
                        if (!reportType.equals("")) {
                            AnalyticsTracker.logEvent("tapCalendarContinue", "Custom Report Date Range", reportType);
                        }
                    }

                    // With no start stored on the view the date step stays open; the toast appears
                    // only if the host activity's form also reports no start.
                    if (view.startMillis == null) {
                        FactoryListener listener = (FactoryListener) state;
                        // kind 0 means the host is a CustomReportDetailsActivity; any other kind
                        // is cast to CustomReportsListingActivity, which throws ClassCastException
                        // if the factory is something else.
                        switch (listener.kind) {
                            case 0:
                                CustomReportDetailsActivity activity =
                                        (CustomReportDetailsActivity) listener.factory;
                                int INVALID_INDEX = CustomReportDetailsActivity.INVALID_INDEX;
                                if ((Long) activity.getCreateCustomReportView().getStartEndDate().getFirst() == null) {
                                    String PLEASE_ENTER_DATE_RANGE = activity.getString(R.string.please_enter_date_range);
                                    LazyUtils.showToast(activity, PLEASE_ENTER_DATE_RANGE);
                                }
                                break;
                            default:
                                CustomReportsListingActivity listingactivity =
                                        (CustomReportsListingActivity) listener.factory;
                                int REQUEST_CODE = CustomReportsListingActivity.REQUEST_CODE;
                                if ((Long) listingactivity.getCreateCustomReportView().getStartEndDate().getFirst() == null) {
                                    String PLEASE_ENTER_DATE_RANGE =
                                            listingactivity.getString(R.string.please_enter_date_range);
                                    LazyUtils.showToast(listingactivity, PLEASE_ENTER_DATE_RANGE);
                                }
                                break;
                        }
                    } else {
                        // The name-sheet event is sent only when the view already holds a report
                        // name.
                        String titleofCustomReport = view.reportName;
                        if (titleofCustomReport != null) {
                            AnalyticsTracker.logEvent("Custom Report Name Sheet",
                                    "From Flow", titleofCustomReport);
                        }
                        // Without an end date the range is open-ended and shown as the start
                        // followed by the present suffix.
                        if (view.endMillis == null) {
                            TextView textview = CreateCustomReportView.access$getDateRangeText(view);
                            Long startMillis = view.startMillis;
                            String formattedStart = null;
                            if (startMillis != null) {
                                // startMillis is non-null in this branch, so the shown start is
                                // the value's decimal digits passed through f_2.B.
                                formattedStart = startMillis.toString();
                                if (formattedStart != null) {
                                    formattedStart = com.bumptech.glide.f_2.B(formattedStart);
                                }
                            }
                            textview.setText(formattedStart + view.getContext().getString(R.string._dash_present));
                        } else {
                            TextView dateRangeText = CreateCustomReportView.access$getDateRangeText(view);
                            Long startMillis = view.startMillis;
                            String formattedStart;
                            if (startMillis != null) {
                                formattedStart = startMillis.toString();
                                if (formattedStart != null) {
                                    formattedStart = com.bumptech.glide.f_2.B(formattedStart);
                                } else {
                                    formattedStart = null;
                                }
                            } else {
                                formattedStart = null;
                            }

                            // Both ends are set here, so the label reads formatted start, the
                            // spaced-dash resource, formatted end.
                            String separator = view.getContext().getString(R.string.symbol_dash_with_space);
                            Long endMillis = view.endMillis;
                            String formattedEnd = null;
                            if (endMillis != null) {
                                formattedEnd = endMillis.toString();
                                if (formattedEnd != null) {
                                    formattedEnd = com.bumptech.glide.f_2.B(formattedEnd);
                                }
                            }

                            dateRangeText.setText(formattedStart + separator + formattedEnd);
                        }

                        // Switching to the name step: hiding the calendar is what makes the next
                        // forward press take the save branch below.
                        CreateCustomReportView.access$getCalendarView(view).setVisibility(View.GONE);
                        CreateCustomReportView.access$getNameLayout(view).setVisibility(View.GONE);
                        CreateCustomReportView.access$getReportNameInput(view).setVisibility(View.VISIBLE);
                        // The forward button is relabelled for saving while the separate save
                        // button is made visible as well.
                        CreateCustomReportView.access$getContinueButton(view).setText(view.getContext().getString(R.string.create_save));
                        CreateCustomReportView.access$getSaveButton(view).setVisibility(View.VISIBLE);
                    }
                } else {
                    // Name step: the form is submitted to the host activity picked by kind.
                    FactoryListener listener = (FactoryListener) state;
                    switch (listener.kind) {
                        case 0:
                            CustomReportDetailsActivity activity =
                                    (CustomReportDetailsActivity) listener.factory;
                            int INVALID_INDEX = CustomReportDetailsActivity.INVALID_INDEX;
                            // An empty title shows a toast and leaves the form open; nothing is
                            // built or saved.
                            if (activity.getCreateCustomReportView().getReportTitle().length() == 0) {
                                String PLEASE_ENTER_REPORT_NAME = activity.getString(R.string.please_enter_report_name);
                                LazyUtils.showToast(activity, PLEASE_ENTER_REPORT_NAME);
                                break;
                            }

                            // Dates and title are copied into locals before
                            // setCreateReportExpanded(false) and reset() run, so the saved report
                            // uses the values present at click time whatever those calls change.
                            kotlin.Pair pair2 = activity.getCreateCustomReportView().getStartEndDate();
                            Long startDateMillis = (Long) pair2.getFirst();
                            Long endDateMillis = (Long) pair2.getSecond();
                            String reportName = activity.getCreateCustomReportView().getReportTitle();
                            activity.setCreateReportExpanded(false);
                            activity.getCreateCustomReportView().reset();
                            // Queues ViewLookup(activity, 11) on MainThread to run 500 ms after
                            // this click.
                            MainThread.postDelayed(500L, new ViewLookup(activity, 11));
                            CustomReportDetailsViewModel viewModel = activity.getViewModel();
                            // Each save starts from a fresh CustomReport set on the view model, so
                            // nothing carries over from an earlier report.
                            viewModel.newCustomReport = new CustomReport();
                            // A missing end date marks the report continuous and leaves its end
                            // date unset; otherwise milliseconds become whole seconds, e.g. 90_500
                            // ms to 90.
                            if (endDateMillis == null) {
                                viewModel.getNewCustomReport().setContinuousDate(true);
                            } else {
                                viewModel.getNewCustomReport().setReportEndDate(endDateMillis / 1000);
                            }
                            // Integer division runs before the ternary widens to double, so 90_500
                            // ms becomes 90 then 90.0; a missing start is stored as 0.0.
                            viewModel.getNewCustomReport().setReportStartDate(startDateMillis != null ? startDateMillis.longValue() / 1000 : 0.0);
                            viewModel.getNewCustomReport().setReportName(reportName);
                            CustomReport report = viewModel.getNewCustomReport();
                            // The details host saves just this one report.
                            activity.getViewModel().saveReport(report);
                            break;
                        default:
                            // Logged before the title check, so this event fires even when the
                            // empty-title toast stops the save.
                            AnalyticsTracker.logEvent("tapCreateAndSaveOnReportName");
                            CustomReportsListingActivity listingactivity =
                                    (CustomReportsListingActivity) listener.factory;
                            int REQUEST_CODE = CustomReportsListingActivity.REQUEST_CODE;
                            if (listingactivity.getCreateCustomReportView().getReportTitle().length() == 0) {
                                String PLEASE_ENTER_REPORT_NAME2 = listingactivity.getString(R.string.please_enter_report_name);
                                LazyUtils.showToast(listingactivity, PLEASE_ENTER_REPORT_NAME2);
                                break;
                            }

                            kotlin.Pair datePair = listingactivity.getCreateCustomReportView().getStartEndDate();
                            Long startDate = (Long) datePair.getFirst();
                            Long endDate = (Long) datePair.getSecond();
                            String customReport = listingactivity.getCreateCustomReportView().getReportTitle();
                            listingactivity.setCreateReportExpanded(false);
                            listingactivity.getCreateCustomReportView().reset();
                            MainThread.postDelayed(500L, new ReportsListingLookup(listingactivity, 7));
                            CustomReportsViewModel reportsViewModel = listingactivity.getViewModel();
                            CustomReport newReport = new CustomReport();
                            reportsViewModel.newCustomReport = newReport;

                            if (endDate == null) {
                                newReport.setContinuousDate(true);
                            } else {
                                newReport.setReportEndDate(endDate.longValue() / 1000);
                            }

                            reportsViewModel.newCustomReport.setReportStartDate(startDate != null ? startDate.longValue() / 1000 : 0.0);
                            reportsViewModel.newCustomReport.setReportName(customReport);
                            // A new list is built: existing reports are copied in when the list is
                            // non-null and non-empty, then the new report is appended, so three
                            // saved reports become four; with none saved the list holds only the
                            // new one.
                            ArrayList reports = new ArrayList<>();
                            if (reportsViewModel.customReports != null && !reportsViewModel.getCustomReports().isEmpty()) {
                                reports.addAll(reportsViewModel.getCustomReports());
                            }
                            reports.add(reportsViewModel.newCustomReport);
                            reportsViewModel.saveReports(reports, false);
                            break;
                    }
                }
                break;
            // Back button: restores the widgets the forward press changed, shows the continue
            // button with its continue label, resets the range text to its prompt, then hides the
            // keyboard on the host activity.
            default:
                AnalyticsTracker.logEvent("tapGoBackOnRecordName");
                CreateCustomReportView.access$getCalendarView(view).setVisibility(View.VISIBLE);
                CreateCustomReportView.access$getNameLayout(view).setVisibility(View.VISIBLE);
                CreateCustomReportView.access$getReportNameInput(view).setVisibility(View.GONE);
                CreateCustomReportView.access$getContinueButton(view).setVisibility(View.VISIBLE);
                CreateCustomReportView.access$getContinueButton(view).setText(view.getContext().getString(R.string._continue));
                CreateCustomReportView.access$getSaveButton(view).setVisibility(View.GONE);
                CreateCustomReportView.access$getDateRangeText(view).setText(view.getContext().getString(R.string.select_a_start_date));
                FactoryListener listener = (FactoryListener) state;
                // The host type again follows kind, as in the forward branches.
                switch (listener.kind) {
                    case 0:
                        LazyUtils.hideKeyboard((CustomReportDetailsActivity) listener.factory);
                        break;
                    default:
                        LazyUtils.hideKeyboard((CustomReportsListingActivity) listener.factory);
                        break;
                }
                break;
        }

    }

    /**
     * Both branches do the same: the argument is cast to View, so a non-View argument throws
     * ClassCastException, and Unit is returned for Kotlin callers.
     */
    @Override
    public final Object invoke(Object p1) {
        kotlin.Unit it = kotlin.Unit.INSTANCE;
        int index = this.index;
        switch (index) {
            case 0:
                handleClick((View) p1);
                break;
            default:
                handleClick((View) p1);
                break;
        }
        return it;
    }
}
