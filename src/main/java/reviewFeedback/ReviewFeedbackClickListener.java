/*
 * Handles taps on the feedback screen as a Kotlin one-argument function over the clicked view.
 * Type 0 validates and submits the feedback text, and any other type closes the activity.
 * Submission checks the text with validateInput, turns the view model's loading flag on and adds a
 * document to the Firestore "feedback" collection through the repository. The completion listener
 * wraps two view model callbacks that take over once the write finishes. invoke only forwards to
 * onClick and returns Unit.
 */
package reviewFeedback;

import android.view.View;

import com.google.firebase.auth.FirebaseUser;
import com.selrenix.precisionpro.presentation.rateReviewFeedback.ReviewFeedbackActivity;

import app.auth.ActionLambda;
import app.slider.SwitchedAction;
import remote.RemoteRepository;
import app.callbacks2.FirebaseRepository;
import app.callbacks2.SuccessOrErrorListener;

import java.util.HashMap;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;


public final class ReviewFeedbackClickListener extends Lambda implements Function1 {
    public final int type;
    public final ReviewFeedbackActivity activity;

    public ReviewFeedbackClickListener(final ReviewFeedbackActivity reviewFeedbackActivity, final int type) {
        super(1);
        this.type = type;
        this.activity = reviewFeedbackActivity;
    }

    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                final ReviewFeedbackActivity activity = this.activity;
                // Passing true means blank text also raises EmptyInputState. When validation fails
                // nothing is sent, and the view model's validation events alone update the screen.
                if (activity.getViewModel().validateInput(String.valueOf(activity.getFeedbackInput().getText()), true)) {
                    final ReviewFeedbackViewModel viewModel = activity.getViewModel();
                    final String string = String.valueOf(activity.getFeedbackInput().getText());
                    viewModel.loading.setValue(Boolean.TRUE);
                    // Validation trims the same way, so the stored text is exactly the text that
                    // passed the check, without surrounding whitespace.
                    final String s = StringsKt.trim(string).toString();
                    final SwitchedAction switchedAction = new SwitchedAction(13, viewModel);
                    final ActionLambda actionLambda = new ActionLambda(12, viewModel);
                    final RemoteRepository remoteRepo = viewModel.remoteRepo;
                    // This cast ties submission to the Firestore-backed repository; any other
                    // RemoteRepository fails here with ClassCastException.
                    final FirebaseRepository firebaseRepository = (FirebaseRepository) remoteRepo;
                    Objects.requireNonNull(firebaseRepository);
                    Intrinsics.checkNotNullParameter(s, "feedbackText");
                    final HashMap hashMap = new HashMap();
                    hashMap.put("feedback", s);
                    // The document holds three fields: the trimmed feedback, the email from the
                    // locally stored profile, and the user id, which is null when no user is
                    // signed in.
                    hashMap.put("email", firebaseRepository.localStore.getUserProfile().getEmail());
                    final FirebaseUser currentUser = firebaseRepository.auth.getCurrentUser();
                    String uid;
                    if (currentUser != null) {
                        uid = currentUser.getUid();
                    }
                    else {
                        uid = null;
                    }
                    hashMap.put("userId", uid);
                    firebaseRepository.firestore.collection("feedback")
                            .add(hashMap)
                            .addOnCompleteListener(new SuccessOrErrorListener(switchedAction, actionLambda, 4));
                }
                return;
            }
            // Any type other than 0 just finishes the activity.
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                this.activity.finish();
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                this.onClick((View) o);
                return unit;
            default:
                this.onClick((View) o);
                return unit;
        }
    }
}
