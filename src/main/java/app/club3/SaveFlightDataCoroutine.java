/*
 * Coroutine run after a successful save that marks the UI saved and records the save through
 * AnalyticsTracker. invokeSuspend publishes SavedState, then passes the detailed record to
 * saveDetailedFlight only when saveDetailed is true. It always passes the simple record to
 * saveSimpleFlight, and both calls use the presenter's appLevelData. create copies the captured
 * fields into a new instance bound to the given continuation, and invoke runs that copy from the
 * start.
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

public final class SaveFlightDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlightDataViewModel presenter;
    public final boolean saveDetailed;
    public final DetailedFlightData detailedData;
    public final SimpleFlightData simpleData;

    public SaveFlightDataCoroutine(DetailedFlightData detailedFlightData, SimpleFlightData simpleFlightData, FlightDataViewModel flightDataViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.presenter = flightDataViewModel;
        this.saveDetailed = z;
        this.detailedData = detailedFlightData;
        this.simpleData = simpleFlightData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast fails. Unit is the initial
        // resume value, which invokeSuspend checks with throwOnFailure.
        return ((SaveFlightDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SimpleFlightData simpleFlightData = simpleData;
        DetailedFlightData detailedFlightData = detailedData;
        FlightDataViewModel flightDataViewModel = presenter;
        SaveFlightDataCoroutine saveFlightDataCoroutine = new SaveFlightDataCoroutine(detailedFlightData, simpleFlightData, flightDataViewModel, continuation, saveDetailed);
        return saveFlightDataCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure result, so a failed start publishes nothing.
        ResultKt.throwOnFailure(obj);
        // SavedState is set before the analytics calls, so the UI updates even if one of them
        // throws.
        this.presenter.uiState.setValue(SavedState.instance);
        if (saveDetailed) {
            DetailedFlightData detailedFlightData = detailedData;
            AppLevelData appLevelData = this.presenter.appLevelData;
            AnalyticsTracker.saveDetailedFlight(appLevelData, detailedFlightData);
        }
        SimpleFlightData simpleFlightData = simpleData;
        AppLevelData appLevelData2 = this.presenter.appLevelData;
        AnalyticsTracker.saveSimpleFlight(appLevelData2, simpleFlightData);
        return Unit.INSTANCE;
    }
}
