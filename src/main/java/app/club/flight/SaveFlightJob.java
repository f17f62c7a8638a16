/*
 * Coroutine body that writes one club's simple flight data into the app-level store through
 * AnalyticsTracker.saveSimpleFlight. invoke creates a fresh job bound to the same view model and
 * data and runs invokeSuspend at once. The body never suspends, so the write finishes within that
 * call. Only the simple data is stored here, and detailed data is left alone.
 */
package app.club.flight;

import analytics.AnalyticsTracker;
import kotlin.ResultKt;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFlightJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClubDetailsViewModel viewModel;
    public final SimpleFlightData flightData;

    public SaveFlightJob(ClubDetailsViewModel viewModel, SimpleFlightData flightData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.flightData = flightData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveFlightJob job = (SaveFlightJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFlightJob(this.viewModel, flightData, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Writes to the view model's AppLevelData, the same store the constructor reads clubs and
        // flight data from.
        AnalyticsTracker.saveSimpleFlight(this.viewModel.appLevelData, flightData);
        return Unit.INSTANCE;
    }
}
