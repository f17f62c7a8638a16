/*
 * Coroutine body with no suspension point: invoke builds a fresh copy through create and runs
 * invokeSuspend, which fills the holder's detailed fields from the computed record and then saves
 * the simple and detailed records together, passing false.
 */
package app.club.flight;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-thread step after the detailed values were worked out from the simple ones: shows them in
 * the card's detailed fields, then saves both records (simple data kept as it is).
 */
public final class ApplySimpleToDetailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClubFlightDataViewHolder owner;
    public final DetailedFlightData detailedData;
    public final SimpleFlightData simpleData;

    public ApplySimpleToDetailedCoroutine(ClubFlightDataViewHolder owner, DetailedFlightData detailedData,
                                          SimpleFlightData simpleData, Continuation completion) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // completion.
        super(2, completion);
        this.owner = owner;
        this.detailedData = detailedData;
        this.simpleData = simpleData;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call gets its own instance bound to the given completion, so the captured values
        // are never shared between runs.
        return ((ApplySimpleToDetailedCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the three captured records and the new completion
        // are carried over.
        return new ApplySimpleToDetailedCoroutine(owner, detailedData, simpleData, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any field is touched or anything saved.
        ResultKt.throwOnFailure(result);
        // The fields are filled before saving, so the card shows the detailed values even if
        // saving fails.
        owner.fillDetailedFields(detailedData);
        owner.saveFlightData(simpleData, detailedData, false);
        return Unit.INSTANCE;
    }
}
