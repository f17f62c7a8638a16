/*
 * Coroutine body that writes flight data through AnalyticsTracker into a ClubDetailsViewModel's
 * appLevelData. create copies the four fields into a new instance with the caller's completion,
 * and invoke runs that copy's body straight away. The body has no suspension points, so the save
 * finishes within that call.
 */
package app.club.flight;

import analytics.AnalyticsTracker;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/** Stores the simple flight data, and the detailed data too when requested. */
public final class SaveFlightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean withDetailed;
    public final ClubDetailsViewModel viewModel;
    public final DetailedFlightData detailedData;
    public final SimpleFlightData simpleData;

    /**
     * withDetailed comes last, after completion, unlike the order of the fields.
     */
    public SaveFlightCoroutine(DetailedFlightData detailedData, SimpleFlightData simpleData, ClubDetailsViewModel viewModel, Continuation completion, boolean withDetailed) {
        super(2, completion);
        this.withDetailed = withDetailed;
        this.viewModel = viewModel;
        this.detailedData = detailedData;
        this.simpleData = simpleData;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SaveFlightCoroutine coroutine = (SaveFlightCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        boolean withDetailed = this.withDetailed;
        ClubDetailsViewModel viewModel = this.viewModel;
        return new SaveFlightCoroutine(detailedData, simpleData, viewModel, completion, withDetailed);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed result, so nothing is saved in that case.
        ResultKt.throwOnFailure(result);
        boolean withDetailed = this.withDetailed;
        ClubDetailsViewModel viewModel = this.viewModel;
        // The detailed save runs first; if it throws, the simple save below never runs.
        if (withDetailed) {
            AnalyticsTracker.saveDetailedFlight(viewModel.appLevelData, detailedData);
        }
        // Runs whether or not withDetailed is set, so simpleData is stored on every run that gets
        // this far.
        AnalyticsTracker.saveSimpleFlight(viewModel.appLevelData, simpleData);
        return Unit.INSTANCE;
    }
}
