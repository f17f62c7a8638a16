/*
 * Handles the review screen's buttons, choosing by kind: save the collected profile, close the
 * activity, or go back. Saving raises the view model's loading flag. It copies gender, date of
 * birth, rounds per month and handicap from the shared PersonalInfoViewModel into a map together
 * with the current user's id. It then writes that map to the user's document in the Firestore
 * users collection. Completion is handled by UserDetailsUpdateListener, which receives the saved
 * values plus the success and failure PersonalInfoCallback objects built with kinds 0 and 1.
 */
package app.zenvimex;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.callbacks2.FirebaseRepository;
import app.callbacks2.UserDetailsUpdateListener;
import viewmodel.PersonalInfoCallback;
import viewmodel.PersonalInfoViewModel;

import java.util.HashMap;

public final class ReviewSaveLambda extends Lambda implements Function1 {
    // 0: save the profile, 1: close, otherwise back
    public final int kind;
    public final ReviewFragment fragment;

    public final void handleSave(View it) {
        switch(this.kind) {
            case 0:
                PersonalInfoViewModel viewModel = this.fragment.getViewModel();
                // Raised before the asynchronous write starts; nothing in this method lowers it
                // again.
                viewModel.getLoading().setValue(true);
                String gender = viewModel.getPersonalInfo().getGender();
                // These are boxed Longs, so a null value goes into the map as null.
                Long dob = viewModel.getPersonalInfo().getDob();
                Long roundsPerMonth = viewModel.getPersonalInfo().getRoundsPerMonth();
                Long handicap = viewModel.getPersonalInfo().getHandicap();
                PersonalInfoCallback successCallback = new PersonalInfoCallback(viewModel, 0);
                PersonalInfoCallback failureCallback = new PersonalInfoCallback(viewModel, 1);
                FirebaseRepository repository = (FirebaseRepository)viewModel.getRemoteRepo();
                HashMap<String, Object> userDetails = new HashMap<>();
                FirebaseAuth auth = repository.getAuth();
                FirebaseUser currentUser = auth.getCurrentUser();
                // With no signed-in user the map's userId is null.
                userDetails.put("userId", currentUser != null ? currentUser.getUid() : null);
                userDetails.put("gender", gender);
                userDetails.put("dob", dob);
                userDetails.put("roundsPerMonth", roundsPerMonth);
                userDetails.put("handicap", handicap);
                // The current user is read again here for the document id, separately from the map
                // entry above.
                CollectionReference users = repository.getFirestore().collection("users");
                FirebaseUser user = auth.getCurrentUser();
                // The document id is String.valueOf of the uid, so with no signed-in user it
                // becomes the text "null". set replaces the document's fields with this map, and
                // the result is delivered through the completion listener.
                users.document(String.valueOf(user != null ? user.getUid() : null)).set(userDetails).addOnCompleteListener(new UserDetailsUpdateListener(repository, gender, dob, handicap, roundsPerMonth, successCallback, failureCallback));
                return;
            case 1:
                this.fragment.requireActivity().finish();
                return;
            default:
                this.fragment.requireActivity().onBackPressed();
                return;
        }
    }

    public ReviewSaveLambda(ReviewFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        // Every kind passes its argument to handleSave as a View, and handleSave does the real
        // switch on kind.
        switch(this.kind) {
            case 0:
                this.handleSave((View)arg);
                return unit;
            case 1:
                this.handleSave((View)arg);
                return unit;
            default:
                this.handleSave((View)arg);
                return unit;
        }
    }
}
