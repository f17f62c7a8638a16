/*
 * Kotlin one-argument lambda used as a click handler for ReportCustomBugFragment; its mode picks
 * one of three actions: submit the bug detail text, hide the soft keyboard, or trigger the
 * activity's back press. Submitting writes the text into the "other" entry of the
 * GolfRoundViewModel's bug list. A logged-in user's Bug then goes to the GolfCourseActivity;
 * otherwise onCreateAccountResult is called on it. invoke is the entry point and always returns
 * Unit.
 */
package app.golfcourse.delegates;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.club.GolfRoundViewModel;
import app.clubs.LazyUtils;
import data.storage.AppLevelData;

import com.google.android.material.snackbar.Snackbar;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Bug;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import java.util.Iterator;

public final class ReportBugClickHandler
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {
    /**
     * 0 submits, 1 hides the keyboard, any other value goes back.
     */
    public final int mode;
    public final ReportCustomBugFragment fragment;

    public ReportBugClickHandler(ReportCustomBugFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void handleClick( View view) {
        int mode = this.mode;
        ReportCustomBugFragment fragment = this.fragment;

        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                int state = ReportCustomBugFragment.defaultValue;
                // An empty field shows the issue_error snackbar and leaves everything else
                // untouched.
                if (String.valueOf(fragment.getEtBugDetail().getText()).length() == 0) {
                    Snackbar.make(
                            fragment.getEtBugDetail(),
                            fragment.getString(R.string.issue_error), Snackbar.LENGTH_SHORT)
                            .show();
                } else {
                    Bug bug = null;
                    GolfRoundViewModel viewModel = (GolfRoundViewModel) fragment.viewModel$delegate.getValue();
                    String text = String.valueOf(fragment.getEtBugDetail().getText());
                    Iterable list = viewModel.bugList;

                    // the first bug titled "other"
                    if (list != null) {
                        Iterator iterator = list.iterator();
                        Object found = null;

                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            // Titles are matched against the localized "other" string from the
                            // application context, so a title must equal that resource text
                            // exactly.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((Bug) next).getTitle(), viewModel.ppgApplication.getApplicationContext().getString(R.string.other))) {
                                found = next;
                                break;
                            }
                        }

                        bug = (Bug) found;
                    }

                    // The text is written onto the Bug held in the view model's list itself; if no
                    // "other" entry exists, nothing is submitted and no message appears.
                    if (bug != null) {
                        bug.setDescription(text);
                    }

                    if (bug != null) {
                        AppLevelData appLevelData = fragment.sessionManager;

                        // The AppLevelData field must be injected before any click, or this throws
                        // UninitializedPropertyAccessException.
                        if (appLevelData == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appLevelData");
                            throw null;
                        }

                        // sourceScreen is set before submitBugReport, and the field is cleared
                        // only after the report is handed over; the listener must be a
                        // GolfCourseActivity or the cast throws.
                        if (appLevelData.isUserLoggedIn()) {
                            ((GolfRoundViewModel) fragment.viewModel$delegate.getValue()).sourceScreen = "ReportCustomBugFragment";
                            ReportCustomListener listener = fragment.listener;
                            if (listener != null) {
                                ((GolfCourseActivity) listener).submitBugReport(bug);
                            }

                            fragment.getEtBugDetail().setText("");
                        } else {
                            // A logged-out user gets onCreateAccountResult with 3, and the typed
                            // text stays in the field.
                            ReportCustomListener listener = fragment.listener;
                            if (listener != null) {
                                ((GolfCourseActivity) listener).onCreateAccountResult(3);
                            }
                        }
                    }
                }

                return;

            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // getActivity is null once the fragment is detached, so the keyboard hide and back
                // press are then skipped.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    LazyUtils.hideKeyboard(activity);
                }

                return;

            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                androidx.activity.ComponentActivity activityComp = fragment.getActivity();
                if (activityComp != null) {
                    activityComp.onBackPressed();
                }

                return;
        }
    }

    /**
     * Each branch does the same work because handleClick switches on mode itself.
     */
    @Override
    public final Object invoke(Object view) {
        kotlin.Unit unit;

        switch (mode) {
            case 0:
                this.handleClick((View) view);
                unit = kotlin.Unit.INSTANCE;
                return unit;

            case 1:
                this.handleClick((View) view);
                unit = kotlin.Unit.INSTANCE;
                return unit;

            default:
                this.handleClick((View) view);
                unit = kotlin.Unit.INSTANCE;
                return unit;
        }
    }
}
