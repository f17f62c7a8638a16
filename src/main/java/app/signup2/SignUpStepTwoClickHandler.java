/*
 * Click and listener callbacks for the second sign-up screen, with one class serving five roles
 * chosen by kind. Kinds 0 and 1 pick male or female: they toggle the two buttons, store the gender
 * value and enable the next button. Kind 2 registers the seek-bar progress handler, and kind 3
 * moves on to the verification success screen. Any other kind raises the view model's loading flag
 * and saves gender, age range and handicap for the signed-in user to the Firestore users
 * collection. Two AuthCallback instances are passed on to handle the result when the write
 * completes.
 */
package app.signup2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.selrenix.precisionpro.presentation.signUpFlow.EmailVerificationSuccessActivity;
import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepTwoActivity;

import app.callbacks2.FirebaseRepository;
import app.callbacks2.UserProfileUpdateListener;
import app.golf.course.Gender;
import kotlin.jvm.internal.Intrinsics;
import app.signup.AccountViewModel;
import app.signup.AuthCallback;
import com.google.firebase.firestore.CollectionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.Unit;
import org.jetbrains.anko.sdk27.coroutines.__SeekBar_OnSeekBarChangeListener;

import java.util.HashMap;

public final class SignUpStepTwoClickHandler extends Lambda implements Function1 {
    /**
     * Kind map: 0 male, 1 female, 2 seek-bar setup, 3 continue, any other value profile save.
     */
    public final int kind;
    public final SignUpStepTwoActivity activity;

    public SignUpStepTwoClickHandler(SignUpStepTwoActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SignUpStepTwoActivity signUpStepTwoActivity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((AppCompatButton) signUpStepTwoActivity.maleButton.getValue()).setSelected(true);
                ((AppCompatButton) signUpStepTwoActivity.femaleButton.getValue()).setSelected(false);
                // The gender value is stored in the view model's firstName field; the profile save
                // below reads it back from there as gender.
                signUpStepTwoActivity.getViewModel().firstName = Gender.MALE.getGenderValue();
                // The next button is selected and enabled only if it is not already selected, so
                // repeat taps change nothing; this handler never deselects it.
                if (!signUpStepTwoActivity.getNextButton().isSelected()) {
                    signUpStepTwoActivity.getNextButton().setSelected(true);
                    signUpStepTwoActivity.getNextButton().setEnabled(true);
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((AppCompatButton) signUpStepTwoActivity.maleButton.getValue()).setSelected(false);
                ((AppCompatButton) signUpStepTwoActivity.femaleButton.getValue()).setSelected(true);
                signUpStepTwoActivity.getViewModel().firstName = Gender.FEMALE.getGenderValue();
                if (!signUpStepTwoActivity.getNextButton().isSelected()) {
                    signUpStepTwoActivity.getNextButton().setSelected(true);
                    signUpStepTwoActivity.getNextButton().setEnabled(true);
                    break;
                }
                break;
            case 2:
                // For kind 2 the argument is Anko's seek-bar listener builder, not a View.
                __SeekBar_OnSeekBarChangeListener onSeekBarChangeBuilder = (__SeekBar_OnSeekBarChangeListener) obj;
                Intrinsics.checkNotNullParameter(onSeekBarChangeBuilder, "$this$onSeekBarChangeListener");
                // Registers a kind-0 SignUpStepTwoSeekBarAction with a null continuation. It
                // serves as the template from which each progress change builds a fresh action.
                onSeekBarChangeBuilder.onProgressChanged(new SignUpStepTwoSeekBarAction(signUpStepTwoActivity, null, 0));
                break;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AnkoInternals.internalStartActivity(signUpStepTwoActivity, EmailVerificationSuccessActivity.class, new Pair[0]);
                signUpStepTwoActivity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AccountViewModel viewModel = signUpStepTwoActivity.getViewModel();
                // Loading is raised before the write starts.
                viewModel.loading.setValue(Boolean.TRUE);
                String gender = viewModel.firstName;
                String ageRange = viewModel.lastName;
                // discoveredUsBy holds the seek-bar progress as decimal text, as written by the
                // kind-0 seek-bar action.
                String handicapText = viewModel.discoveredUsBy;
                // The handicap text must be a whole decimal number: "18" becomes 18L, while "18.5"
                // makes Long.parseLong throw NumberFormatException. A null value stays null.
                Long handicap = handicapText != null ? Long.valueOf(Long.parseLong(handicapText)) : null;
                // AuthCallback kinds 6 and 7 are handed to UserProfileUpdateListener together with
                // the saved values.
                AuthCallback authCallback = new AuthCallback(viewModel, 6);
                AuthCallback authCallback2 = new AuthCallback(viewModel, 7);
                FirebaseRepository firebaseRepository = (FirebaseRepository) viewModel.remoteRepo;
                firebaseRepository.getClass();
                HashMap hashMap = new HashMap();
                FirebaseAuth firebaseAuth = firebaseRepository.auth;
                FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                // With no signed-in user, the userId entry is null.
                hashMap.put("userId", firebaseUser != null ? firebaseUser.getUid() : null);
                hashMap.put("gender", gender);
                hashMap.put("ageRange", ageRange);
                hashMap.put("handicap", handicap);
                CollectionReference users = firebaseRepository.firestore.collection("users");
                FirebaseUser firebaseUser2 = firebaseAuth.getCurrentUser();
                // The document id is the user's uid; if no user is signed in, String.valueOf turns
                // the null into the text "null". set writes the map as the document's contents,
                // and the listener runs once the write finishes, whether it succeeded or failed.
                users.document(String.valueOf(firebaseUser2 != null ? firebaseUser2.getUid() : null)).set(hashMap).addOnCompleteListener(new UserProfileUpdateListener(firebaseRepository, gender, ageRange, handicap, authCallback, authCallback2));
                break;
        }
        return unit;
    }
}
