package app.editprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Outcome of writing the edited profile to users/{uid}. Kind 0 (success) goes on to the e-mail
 * update when the address changed, otherwise reports the profile saved; kind 1 (failure) shows the
 * error. Both clear loading first.
 */
public final class CameraCallback extends Lambda implements Function1 {
    public final ObrarixEntryEvent viewModel;
    public final int kind;

    public CameraCallback(ObrarixEntryEvent viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ObrarixEntryEvent viewModel = this.viewModel;
        viewModel.loading.setValue(Boolean.FALSE);
        switch (this.kind) {
            case 0:
                viewModel.state.tryEmit(viewModel.isEmailChanged ? EmailChangeState.INSTANCE : EmptyState.INSTANCE);
                break;
            default:
                String message = ((Exception) value).getMessage();
                viewModel.state.tryEmit(new NameState(message != null ? message : ""));
                break;
        }
        return Unit.INSTANCE;
    }
}
