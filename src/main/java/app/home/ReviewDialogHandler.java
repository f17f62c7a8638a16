/*
 * Dialog and click callbacks for the home screen's rating flow and setup views, selected by the
 * index given at construction. invoke is the Function1 entry point. Indices 2 to 6 take a View and
 * go to onClick; every other index takes a DialogInterface and goes to showPrompt. A handler must
 * therefore only be wired where that argument kind arrives. Index 0 opens a three-button rating
 * dialog whose positive and negative buttons are wired to new handlers 8 and 9. Those handlers
 * write rate_app_status, which HomeViewProvider reads before prompting again.
 */
package app.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

import app.club.TaskCompleteListener;
import app.clubs.LazyUtils;
import app.crash.PreferenceStore;
import app.dialog.DialogButtonClickListener;
import app.slider.ErrorDialogType;
import app.golf.overlay.MainThread;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.presentation.rateReviewFeedback.ReviewFeedbackActivity;
import com.selrenix.precisionpro.presentation.slope.slopeLanding.SlopeLandingActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReviewDialogHandler extends Lambda implements Function1 {
    public final HomeActivity activity;
    /**
     * Fixed per instance; it chooses the branch in onClick, showPrompt and invoke alike.
     */
    public final int index;

    public ReviewDialogHandler(HomeActivity homeActivity, int i) {
        super(1);
        this.index = i;
        this.activity = homeActivity;
    }

    /**
     * Serves indices 2 to 6; index 6 is reached through the default branch.
     */
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        // Indices 2 and 3 behave the same: both only hide the connect-device view.
        switch (index) {
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                boolean backPressPending = HomeActivity.backPressPending;
                homeActivity.setConnectDeviceVisible(false);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                boolean backPressPending2 = HomeActivity.backPressPending;
                homeActivity.setConnectDeviceVisible(false);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                // messageSent is set before the view is hidden. After 400 ms, HomeViewProvider
                // index 14 opens sign-up from the connect-device flow with request code 212.
                homeActivity.getViewModel().messageSent = true;
                homeActivity.setConnectDeviceVisible(false);
                MainThread.postDelayed(400L, new HomeViewProvider(homeActivity, 14));
                break;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                // Index 5 hides the LanmeRa view without opening anything; the default branch
                // hides it and also opens slope landing.
                homeActivity.setLanmeRaVisible(false);
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                homeActivity.setLanmeRaVisible(false);
                // Starting SlopeLandingActivity with request code 203 hands its result back to the
                // home activity.
                homeActivity.startActivityForResult(new Intent(homeActivity, SlopeLandingActivity.class), 203);
                break;
        }
    }

    /**
     * Serves the DialogInterface indices 0, 1, 7 and 8, and through the default branch every other
     * index not handled by onClick.
     */
    public final void showPrompt(DialogInterface dialogInterface) {
        HomeActivity homeActivity = this.activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "it1");
                // The dialog that triggered this call is closed first; the new rating dialog
                // replaces it.
                dialogInterface.dismiss();
                boolean backPressPending = HomeActivity.backPressPending;
                String string = homeActivity.getString(R.string.great_to_hear);
                String string2 = homeActivity.getString(R.string.give_us_rate_review_on_play_store);
                String string3 = homeActivity.getString(R.string.no);
                String string4 = homeActivity.getString(R.string.later);
                String string5 = homeActivity.getString(R.string.yes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.great_to_hear)");
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.give_…ate_review_on_play_store)");
                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.yes)");
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.later)");
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.no)");
                // Handler 8 is built up front so the positive button can record the rating and
                // start the in-app review.
                ReviewDialogHandler reviewDialogHandler = new ReviewDialogHandler(homeActivity, 8);
                ErrorDialogType errorDialogType = ErrorDialogType.DEFAULT;
                // The builder gets null listeners, and the buttons are rewired after show;
                // replacing a button's click listener bypasses the dialog's automatic dismiss.
                // Handlers 8 and 9 therefore close the dialog themselves. setCancelable(false)
                // stops back presses and outside taps from closing it.
                AlertDialog create = new AlertDialog.Builder(homeActivity).setCustomTitle(LazyUtils.createTitleView(homeActivity, string, true, true)).setMessage(string2).setPositiveButton(string5, null).setNeutralButton(string4, null).setNegativeButton(string3, null).setCancelable(false).create();
                Intrinsics.checkNotNullExpressionValue(create, "builder.setCustomTitle(g…elable)\n        .create()");
                create.show();
                LazyUtils.styleDialog(homeActivity, create);
                // getButton only returns the buttons once the dialog has been shown, which is why
                // show and styleDialog run before these lookups. The values -1, -3 and -2 are the
                // positive, neutral and negative buttons.
                Button button = create.getButton(-1);
                Intrinsics.checkNotNullExpressionValue(button, "dialog.getButton(AlertDialog.BUTTON_POSITIVE)");
                button.setOnClickListener(new DialogButtonClickListener(reviewDialogHandler, create, 3));
                Button button2 = create.getButton(-3);
                Intrinsics.checkNotNullExpressionValue(button2, "dialog.getButton(AlertDialog.BUTTON_NEUTRAL)");
                // The neutral button is wired with ErrorDialogType.DEFAULT rather than a handler
                // from this class, so nothing here writes rate_app_status for it.
                button2.setOnClickListener(new DialogButtonClickListener(errorDialogType, create, 4));
                Button button3 = create.getButton(-2);
                Intrinsics.checkNotNullExpressionValue(button3, "dialog.getButton(AlertDialog.BUTTON_NEGATIVE)");
                button3.setOnClickListener(new DialogButtonClickListener(new ReviewDialogHandler(homeActivity, 9), create, 5));
                Typeface font = ResourcesCompat.getFont(homeActivity, R.font.proxima_nova_semi_bold);
                button3.setTextColor(homeActivity.getColor(R.color.colorRed));
                // Text size unit 0 is pixels, so the dimension, already resolved to pixels, is
                // applied without further scaling.
                button3.setTextSize(0, homeActivity.getResources().getDimension(R.dimen.text_size_15sp));
                button3.setTypeface(font);
                button2.setTextColor(homeActivity.getColor(R.color.colorGreyLight3));
                button2.setTextSize(0, homeActivity.getResources().getDimension(R.dimen.text_size_15sp));
                button2.setTypeface(font);
                button.setTextColor(homeActivity.getColor(R.color.color_mineral_green_text));
                button.setTextSize(0, homeActivity.getResources().getDimension(R.dimen.text_size_15sp));
                button.setTypeface(font);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialogInterface, "it1");
                dialogInterface.dismiss();
                boolean backPressPending2 = HomeActivity.backPressPending;
                String string6 = homeActivity.getString(R.string.what_could_we_improve);
                String string7 = homeActivity.getString(R.string.would_you_like_to_tell_us_what_we_could_improve);
                String string8 = homeActivity.getString(R.string.no);
                String string9 = homeActivity.getString(R.string.yes);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.what_could_we_improve)");
                Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.would…us_what_we_could_improve)");
                Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.yes)");
                Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.no)");
                // Handler 7 is handed to the helper. When it runs, it closes the dialog and opens
                // ReviewFeedbackActivity.
                LazyUtils.showAlertDialog(homeActivity, string6, string7, string9, string8, new ReviewDialogHandler(homeActivity, 7), ErrorDialogType.GENERIC, true, true, 64);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                dialogInterface.dismiss();
                // Started with no extras and not for a result.
                AnkoInternals.internalStartActivity(homeActivity, ReviewFeedbackActivity.class, new Pair[0]);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                dialogInterface.dismiss();
                ((PreferenceStore) homeActivity.getHomeSpHelper().prefs).putInt2("rate_app_status", 1);
                // The ReviewManager is created once and kept on the view model, so later ratings
                // reuse it.
                if (homeActivity.getViewModel().reviewManager == null) {
                    WearableViewModel viewModel = homeActivity.getViewModel();
                    Context applicationContext = homeActivity.getApplicationContext();
                    // Falls back to the activity when no application context is available.
                    if (applicationContext == null) {
                        applicationContext = homeActivity;
                    }
                    viewModel.reviewManager = ReviewManagerFactory.create(applicationContext);
                }
                ReviewManager reviewManager = homeActivity.getViewModel().reviewManager;
                if (reviewManager != null) {
                    Task requestReviewFlow = reviewManager.requestReviewFlow();
                    Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "it.requestReviewFlow()");
                    // The outcome of requestReviewFlow is handled by TaskCompleteListener from
                    // app.club, which receives the manager and the activity.
                    requestReviewFlow.addOnCompleteListener(new TaskCompleteListener(reviewManager, homeActivity, 1));
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                dialogInterface.dismiss();
                ((PreferenceStore) homeActivity.getHomeSpHelper().prefs).putInt2("rate_app_status", 3);
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast picks the argument kind by index; a mismatch throws ClassCastException before
        // any branch runs.
        switch (index) {
            case 0:
                DialogInterface dialogInterface = (DialogInterface) obj;
                Unit unit = Unit.INSTANCE;
                showPrompt(dialogInterface);
                return unit;
            case 1:
                DialogInterface dialogInterface2 = (DialogInterface) obj;
                Unit unit2 = Unit.INSTANCE;
                showPrompt(dialogInterface2);
                return unit2;
            case 2:
                View view = (View) obj;
                Unit unit3 = Unit.INSTANCE;
                onClick(view);
                return unit3;
            case 3:
                View view2 = (View) obj;
                Unit unit4 = Unit.INSTANCE;
                onClick(view2);
                return unit4;
            case 4:
                View view3 = (View) obj;
                Unit unit5 = Unit.INSTANCE;
                onClick(view3);
                return unit5;
            case 5:
                View view4 = (View) obj;
                Unit unit6 = Unit.INSTANCE;
                onClick(view4);
                return unit6;
            case 6:
                View view5 = (View) obj;
                Unit unit7 = Unit.INSTANCE;
                onClick(view5);
                return unit7;
            case 7:
                DialogInterface dialogInterface3 = (DialogInterface) obj;
                Unit unit8 = Unit.INSTANCE;
                showPrompt(dialogInterface3);
                return unit8;
            case 8:
                DialogInterface dialogInterface4 = (DialogInterface) obj;
                Unit unit9 = Unit.INSTANCE;
                showPrompt(dialogInterface4);
                return unit9;
            default:
                DialogInterface dialogInterface5 = (DialogInterface) obj;
                Unit unit10 = Unit.INSTANCE;
                showPrompt(dialogInterface5);
                return unit10;
        }
    }
}
