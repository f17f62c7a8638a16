/*
 * Reacts to the feedback screen's LiveData events, with the type fixed at construction choosing
 * the stream it handles. Type 0 handles submission results, type 1 handles validation results, and
 * any other type handles the loading flag. Each branch only reads the event and changes views or
 * preferences on the activity it was built with. The view model therefore never touches views
 * itself.
 */
package reviewFeedback;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.clubs.LazyUtils;
import app.crash.PreferenceStore;
import app.slider.ErrorDialogType;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.rateReviewFeedback.ReviewFeedbackActivity;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewFeedbackObserver implements Observer {

    public final int type;
    public final ReviewFeedbackActivity activity;

    public ReviewFeedbackObserver(final ReviewFeedbackActivity reviewFeedbackActivity, final int type) {
        this.type = type;
        this.activity = reviewFeedbackActivity;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.type) {
            case 0: {
                final ReviewFeedbackState reviewFeedbackState = (ReviewFeedbackState) o;
                final int requestCode = ReviewFeedbackActivity.REQUEST_CODE;
                final ReviewFeedbackActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A failed submission shows an alert titled with the error string and carrying the
                // state's message; the screen stays open.
                if (reviewFeedbackState instanceof SubmitErrorState) {
                    final String string = activity.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
                    LazyUtils.showAlertDialog(activity, string, ((SubmitErrorState) reviewFeedbackState).message, null, ErrorDialogType.DISMISS_4, 116);
                    return;
                }
                if (reviewFeedbackState instanceof SubmitSuccessState) {
                    ((PreferenceStore) activity.getPreferencesHolder().prefs).putInt("rate_app_status", 2);
                    LazyUtils.showToast(activity, activity.getString(R.string.feedback_submitted_sucessfully));
                    activity.finish();
                    return;
                }
                return;
            }
            case 1: {
                final ReviewFeedbackState reviewFeedbackState2 = (ReviewFeedbackState) o;
                final int requestCode2 = ReviewFeedbackActivity.REQUEST_CODE;
                final ReviewFeedbackActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final Lazy emptyInputMessage = activity.emptyInputMessage;
                // A blank submit shows the empty-input message and moves focus back to the input.
                if (reviewFeedbackState2 instanceof EmptyInputState) {
                    ((AppCompatTextView) emptyInputMessage.getValue()).setVisibility(View.VISIBLE);
                    activity.getFeedbackInput().requestFocus();
                    return;
                }
                if (reviewFeedbackState2 instanceof ReviewEnabledState) {
                    // Enabled restores full opacity and hides an empty-input message left visible
                    // from an earlier blank submit, for example after validateInput on "hi".
                    // Disabled dims the button to 30% opacity.
                    if (((ReviewEnabledState) reviewFeedbackState2).enabled) {
                        activity.getSubmitButton().setEnabled(true);
                        activity.getSubmitButton().setAlpha(1.0f);
                        if (((AppCompatTextView) emptyInputMessage.getValue()).getVisibility() == View.VISIBLE) {
                            ((AppCompatTextView) emptyInputMessage.getValue()).setVisibility(View.GONE);
                        }
                    } else {
                        activity.getSubmitButton().setEnabled(false);
                        activity.getSubmitButton().setAlpha(0.3f);
                    }
                }
                return;
            }
            default: {
                final Boolean b = (Boolean) o;
                final int requestCode3 = ReviewFeedbackActivity.REQUEST_CODE;
                final ReviewFeedbackActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null loading value fails this not-null check before the loader is shown or
                // hidden.
                Intrinsics.checkNotNullExpressionValue(b, "it");
                if (b) {
                    activity.showLoader();
                } else {
                    activity.hideLoader();
                }
            }
        }
    }
}
