package evmelio;

import app.ble2.GattDevice;
import app.ble2.SpeakerHub;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs on the IO dispatcher after the unpair button forgot the Ace or Duo speaker's address (both
 * share SpeakerHub's link): the speaker link is disconnected and closed, then the loader is hidden
 * and, when an "unpaired" text is waiting, the screen is reset.
 */
public final class SpeakerUnpairTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EvmeLioViewModel viewModel;

    public SpeakerUnpairTask(EvmeLioViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SpeakerUnpairTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SpeakerUnpairTask(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GattDevice connection = SpeakerHub.connection;
        if (connection != null) {
            connection.closeAndWait();
            connection.closeConnection();
        }
        SpeakerHub.connection = null;
        SpeakerHub.address = "";
        this.viewModel.loading.postValue(Boolean.FALSE);
        if (this.viewModel.statusMessage.length() > 0) {
            this.viewModel.messages.postValue(ResetEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
