package viewmodel;

import app.golf.overlay.SingleEventLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Completion of the personal-info save (ReviewSaveLambda). Kind 0 is success and posts Finished;
 * kind 1 receives the exception and posts SystemError with its message. Both clear loading.
 */
public final class PersonalInfoCallback extends Lambda implements Function1, UpdateCallback {
    public final PersonalInfoViewModel viewModel;
    public final int kind;

    public PersonalInfoCallback(PersonalInfoViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        PersonalInfoViewModel viewModel = this.viewModel;
        viewModel.loading.setValue(Boolean.FALSE);
        SingleEventLiveData stateHolder = viewModel.getStateHolder();
        switch (this.kind) {
            case 0:
                stateHolder.setValue(StateHolder.State.Finished.INSTANCE);
                break;
            default:
                stateHolder.setValue(new StateHolder.State.SystemError(((Exception) value).getMessage()));
                break;
        }
        return Unit.INSTANCE;
    }
}
