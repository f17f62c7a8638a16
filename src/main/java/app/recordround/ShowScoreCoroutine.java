/*
 * Runs after the scores for a round are ready and decides the next step from the reload flag. It
 * clears loading, then either passes the hole list to updateParFrequencies or fires summaryEvent.
 * Unlike ParValueCoroutine, it leaves roundId and parHoles unchanged. create and invoke copy the
 * captured values into a fresh instance and run it at once.
 */
package app.recordround;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ShowScoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordRoundViewModel vm;
    public final boolean reload;
    public final List holes;

    public ShowScoreCoroutine(RecordRoundViewModel vm, boolean z, List list, Continuation continuation) {
        super(2, continuation);
        this.vm = vm;
        this.reload = z;
        this.holes = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowScoreCoroutine(this.vm, this.reload, this.holes, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowScoreCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecordRoundViewModel recordRoundViewModel = this.vm;
        recordRoundViewModel.loading.setValue(Boolean.FALSE);
        // The two outcomes are exclusive. A reload never fires summaryEvent here, and a first load
        // never calls updateParFrequencies.
        if (this.reload) {
            RecordRoundViewModel.updateParFrequencies(recordRoundViewModel, this.holes);
        } else {
            recordRoundViewModel.summaryEvent.setValue(DateTimeSetListener.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
