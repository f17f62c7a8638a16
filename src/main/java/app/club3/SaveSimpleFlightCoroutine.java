/*
 * Coroutine run by SaveFlightCallback kind 1 after a club flight is added. It publishes
 * SavedState, then always sends the detailed record to AnalyticsTracker.saveDetailedFlight, and
 * sends the simple record to saveSimpleFlight only when saveDetailed is true. create copies the
 * captured records, presenter and flag onto the continuation it is given, and invoke starts that
 * copy with Unit.
 */
package app.club3;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import analytics.AnalyticsTracker;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import data.storage.AppLevelData;

public final class SaveSimpleFlightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlightDataViewModel presenter;
    public final boolean saveDetailed;
    public final SimpleFlightData simpleData;
    public final DetailedFlightData detailedData;

    public SaveSimpleFlightCoroutine(DetailedFlightData detailedFlightData, SimpleFlightData simpleFlightData, FlightDataViewModel flightDataViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.presenter = flightDataViewModel;
        this.saveDetailed = z;
        this.simpleData = simpleFlightData;
        this.detailedData = detailedFlightData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast fails; the scope itself is not
        // kept.
        return ((SaveSimpleFlightCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DetailedFlightData detailedFlightData = detailedData;
        SimpleFlightData simpleFlightData = simpleData;
        FlightDataViewModel flightDataViewModel = presenter;
        SaveSimpleFlightCoroutine saveSimpleFlightCoroutine = new SaveSimpleFlightCoroutine(detailedFlightData, simpleFlightData, flightDataViewModel, continuation, saveDetailed);
        return saveSimpleFlightCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure result, before any state is published.
        ResultKt.throwOnFailure(obj);
        this.presenter.uiState.setValue(SavedState.instance);
        // Here saveDetailed gates the simple record, the reverse of how SaveFlightDataCoroutine
        // uses the same flag.
        boolean saveDetailed2 = this.saveDetailed;
        AppLevelData appLevelData = this.presenter.appLevelData;
        if (saveDetailed2) {
            AnalyticsTracker.saveSimpleFlight(appLevelData, simpleData);
        }
        AnalyticsTracker.saveDetailedFlight(appLevelData, detailedData);
        return Unit.INSTANCE;
    }
}
