/*
 * Runs one of RecordFlightForm's three detailed-field recalculations as a four-argument suspend
 * function. invoke ignores the scope and view, unboxes the Boolean third argument, and calls
 * createAndRun with the fourth as the continuation. createAndRun builds a new instance with the
 * same form and data and calls its invokeSuspend directly with Unit. The chosen apply method
 * therefore runs synchronously on the caller's thread, and nothing suspends.
 */
package app.club3;

import android.view.View;

import com.selrenix.precisionpro.data.models.DetailedFlightData;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Recomputes a detailed flight field: 0 the launch angle, 1 the spin rate, anything else
 * the ball speed.
 */
public final class SaveFlightDataSuspendLambda extends SuspendLambda implements Function4<CoroutineScope, View, Object, Object, Object> {
    public final int index;

    public final RecordFlightForm viewModel;

    public final DetailedFlightData detailedFlightData;

    /**
     * The continuation is handed to SuspendLambda, and the arity 4 given to super matches the
     * Function4 interface.
     */
    public SaveFlightDataSuspendLambda(RecordFlightForm recordFlightForm, DetailedFlightData detailedFlightData, Continuation continuation, int i) {
        super(4, continuation);
        this.index = i;
        this.viewModel = recordFlightForm;
        this.detailedFlightData = detailedFlightData;
    }

    @Override
    public final Unit invoke(CoroutineScope scope, View view, Object obj, Object obj2) {
        // A null or non-Boolean third argument throws at the unboxing, before any recalculation
        // runs.
        switch (this.index) {
            case 0:
                ((Boolean) obj).booleanValue();
                return createAndRun((Continuation) obj2);
            case 1:
                ((Boolean) obj).booleanValue();
                return createAndRun((Continuation) obj2);
            default:
                ((Boolean) obj).booleanValue();
                return createAndRun((Continuation) obj2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        DetailedFlightData detailedFlightData = this.detailedFlightData;
        RecordFlightForm recordFlightForm = this.viewModel;
        switch (i) {
            case 0:
                // Reached through createAndRun, obj is always Unit.
                ResultKt.throwOnFailure(obj);
                RecordFlightForm.applyLaunchAngle(recordFlightForm, detailedFlightData);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                RecordFlightForm.applySpinRate(recordFlightForm, detailedFlightData);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                RecordFlightForm.applyBallSpeed(recordFlightForm, detailedFlightData);
                return unit;
        }
    }

    /**
     * Each call creates a fresh instance carrying the given continuation. Indexes 0 and 1 are
     * passed through and any other value becomes 2, which invokeSuspend's default branch maps to
     * ballspeed just like the original index.
     */
    public final Unit createAndRun(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        RecordFlightForm recordFlightForm = this.viewModel;
        DetailedFlightData detailedFlightData = this.detailedFlightData;
        switch (i) {
            case 0:
                new SaveFlightDataSuspendLambda(recordFlightForm, detailedFlightData, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new SaveFlightDataSuspendLambda(recordFlightForm, detailedFlightData, continuation, 1).invokeSuspend(unit);
                return unit;
            default:
                new SaveFlightDataSuspendLambda(recordFlightForm, detailedFlightData, continuation, 2).invokeSuspend(unit);
                return unit;
        }
    }
}
