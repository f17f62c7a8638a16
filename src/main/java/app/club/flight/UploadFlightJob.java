/*
 * Runs as one coroutine step once the server has created a simple flight record. It sets the
 * uploaded flag on the very object it was given and then stores that object through
 * AnalyticsTracker. invoke makes a fresh instance through create and runs it straight away.
 */
package app.club.flight;

import com.selrenix.precisionpro.data.models.SimpleFlightData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import analytics.AnalyticsTracker;

/**
 * After a new simple flight record was created on the server: marks it as uploaded, so later
 * saves update it, and stores it in the app-level data.
 */
public final class UploadFlightJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClubDetailsViewModel viewModel;
    public final SimpleFlightData flightData;

    public UploadFlightJob(ClubDetailsViewModel viewModel, SimpleFlightData flightData, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.flightData = flightData;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadFlightJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UploadFlightJob(viewModel, flightData, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Set before saving, so the record written below is already marked as uploaded.
        flightData.setHasUploadedOnServer(true);
        AnalyticsTracker.saveSimpleFlight(viewModel.appLevelData, flightData);
        return Unit.INSTANCE;
    }
}
