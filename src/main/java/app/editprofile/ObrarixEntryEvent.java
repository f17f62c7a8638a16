package app.editprofile;

import com.google.firebase.auth.FirebaseAuth;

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
 * changed, and the screen states (UiState) that follow a save.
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

    public ObrarixEntryEvent(FirebaseAuth firebaseAuth, RemoteRepository repository) {
        Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.firebaseAuth = firebaseAuth;
        this.repository = repository;
        this.validation = new SingleEventLiveData();
        this.validation.setValue(new ErrorData(false, false, false, false, false, false, false, false, false, false, false, false, 4095, null));
        this.state = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    }
}
