package app.editprofile;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException;
import com.google.firebase.auth.FirebaseUser;
import com.selrenix.precisionpro.data.models.User;

import app.callbacks2.FirebaseRepository;
import kotlin.Unit;

import app.base.BaseViewModel;
import app.golf.course.ErrorData;
import app.golf.overlay.SingleEventLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import remote.RemoteRepository;

/**
 * View model of the edit-user-info screen: the form's validation flags, whether the e-mail was
 * changed, and the screen states (UiState) that follow a save. The screen (EditProfileActivity)
 * reads the user being edited (getUser/setUser) and observes profileState (the states, UserState
 * included), errorState (the loading flag) and emailState (the validation flags).
 * A changed e-mail is saved in steps, each started by the screen on the state the previous one
 * posts: updateEmail (FirebaseUser) -> ClearedState -> clearEmailVerifiedFlag -> CancelledState ->
 * syncEmailToFirestore (profile document) -> BooleanState(false) -> setEmailVerifiedFlag ->
 * ErrorState (saved; launchEmailVerification set). A sign-in that is too old gives MessageState
 * (log in again), any other failure NameState.
 */
public final class ObrarixEntryEvent extends BaseViewModel {
    public final FirebaseAuth firebaseAuth;
    public final RemoteRepository repository;
    // Holds one ErrorData that the save handler updates in place.
    public final SingleEventLiveData validation;
    // The newest state is kept for a collector that arrives late.
    public final MutableSharedFlow state;
    // Set on save when the typed e-mail differs from the signed-in user's.
    public boolean isEmailChanged;
    // The user being edited; at first the profile kept on the device.
    public User user;
    // The screen states (state's values and UserState).
    public final MediatorLiveData profileState;
    public final LiveData errorState;
    public final LiveData emailState;
    // Set once a changed e-mail is saved: the caller then asks for its verification.
    public boolean launchEmailVerification;

    public ObrarixEntryEvent(FirebaseAuth firebaseAuth, RemoteRepository repository) {
        Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.firebaseAuth = firebaseAuth;
        this.repository = repository;
        this.validation = new SingleEventLiveData();
        this.validation.setValue(new ErrorData());
        this.state = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        this.profileState = new MediatorLiveData();
        this.profileState.addSource(FlowLiveDataConversions.asLiveData(this.state), value -> this.profileState.setValue(value));
        this.errorState = this.loading;
        this.emailState = this.validation;
        this.user = repository instanceof FirebaseRepository ? ((FirebaseRepository) repository).localStore.getUserProfile() : new User();
    }

    public final User getUser() {
        return this.user;
    }

    public final void setUser(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
        this.profileState.setValue(new UserState(user));
    }

    /** The user being edited (EditProfileObserver's name). */
    public final User getCurrentUser() {
        return this.user;
    }

    private void post(UiState uiState) {
        this.loading.setValue(Boolean.FALSE);
        this.state.tryEmit(uiState);
    }

    private void fail(Object error) {
        String message = error instanceof Exception ? ((Exception) error).getMessage() : null;
        post(new NameState(message != null ? message : ""));
    }

    /** Changes the signed-in account's e-mail address. */
    public final void updateEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        FirebaseUser firebaseUser = this.firebaseAuth.getCurrentUser();
        if (firebaseUser == null) {
            post(new NameState(""));
            return;
        }
        this.loading.setValue(Boolean.TRUE);
        firebaseUser.updateEmail(email).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                post(ClearedState.INSTANCE);
            } else if (task.getException() instanceof FirebaseAuthRecentLoginRequiredException) {
                String message = task.getException().getMessage();
                post(new MessageState(message != null ? message : ""));
            } else {
                fail(task.getException());
            }
        });
    }

    /** The new address is not verified yet: forgets the edited user's verified flag. */
    public final void clearEmailVerifiedFlag() {
        this.user.setEmailVerified(Boolean.FALSE);
        this.user.setEmail(this.firebaseAuth.getCurrentUser() != null ? this.firebaseAuth.getCurrentUser().getEmail() : this.user.getEmail());
        post(CancelledState.INSTANCE);
    }

    /** Writes the new address to the user's profile document. */
    public final void syncEmailToFirestore() {
        this.loading.setValue(Boolean.TRUE);
        ((FirebaseRepository) this.repository).syncEmailToFirestore(it -> {
            post(new BooleanState(false));
            return Unit.INSTANCE;
        }, error -> {
            fail(error);
            return Unit.INSTANCE;
        });
    }

    /** Records on the profile whether the (new) address is verified; then the save is complete. */
    public final void setEmailVerifiedFlag(boolean verified) {
        this.loading.setValue(Boolean.TRUE);
        ((FirebaseRepository) this.repository).setEmailVerifiedFlag(verified, it -> {
            this.launchEmailVerification = !verified;
            post(new ErrorState(""));
            return Unit.INSTANCE;
        }, error -> {
            fail(error);
            return Unit.INSTANCE;
        });
    }
}
