/*
 * Runs as a one-step coroutine body that writes a flight record to the app-level store through
 * AnalyticsTracker. invoke makes a copy through create with the launch's continuation and runs it
 * at once. The copy carries the same captured data and flag, so each launch works on its own
 * instance. withSimple decides whether the simple data is written before the detailed data.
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
import analytics.AnalyticsTracker;

/**
 * After an existing flight record was updated on the server: stores the detailed data locally,
 * and the simple data too when it was reset with it.
 */
public final class SaveFlightSimpleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailedFlightData detailedData;
    public final SimpleFlightData simpleData;
    public final ClubDetailsViewModel viewModel;
    public final boolean withSimple;

    public SaveFlightSimpleCoroutine(DetailedFlightData detailedData, SimpleFlightData simpleData, ClubDetailsViewModel viewModel,
                                     Continuation completion, boolean withSimple) {
        super(2, completion);
        this.detailedData = detailedData;
        this.simpleData = simpleData;
        this.viewModel = viewModel;
        this.withSimple = withSimple;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveFlightSimpleCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveFlightSimpleCoroutine(detailedData, simpleData, viewModel, completion, withSimple);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so nothing is stored in that case.
        ResultKt.throwOnFailure(result);
        if (withSimple) {
            AnalyticsTracker.saveSimpleFlight(viewModel.appLevelData, simpleData);
        }
        // Runs whether or not withSimple is set, so the detailed data is always stored.
        AnalyticsTracker.saveDetailedFlight(viewModel.appLevelData, detailedData);
        return Unit.INSTANCE;
    }
}
