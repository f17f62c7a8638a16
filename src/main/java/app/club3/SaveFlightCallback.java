/*
 * Success callback for repository saves that starts the matching follow-up coroutine. invoke runs
 * launchSave whatever the kind, and launchSave chooses by kind: 0 is SaveFlightDataCoroutine, 1
 * SaveSimpleFlightCoroutine, any other value SaveFlightDataPair. Each coroutine is launched in a
 * fresh scope over the presenter's mainScope and receives both flight records and the saveDetailed
 * flag. RecordFlightForm.saveFlight builds kind 1 when adding a club flight and kind 2 for a
 * detailed save.
 */
package app.club3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

public final class SaveFlightCallback extends Lambda implements Function0 {
    /**
     * Fixed at construction; launchSave reads it on every call.
     */
    public final int kind;
    public final FlightDataViewModel presenter;
    public final boolean saveDetailed;
    public final DetailedFlightData detailedData;
    public final SimpleFlightData simpleData;

    /**
     * This form always sets kind 0 and takes the detailed record first. The other form takes the
     * simple record first, plus an explicit kind.
     */
    public SaveFlightCallback(FlightDataViewModel flightDataViewModel, boolean z, DetailedFlightData detailedFlightData, SimpleFlightData simpleFlightData) {
        super(0);
        this.kind = 0;
        this.presenter = flightDataViewModel;
        this.saveDetailed = z;
        this.detailedData = detailedFlightData;
        this.simpleData = simpleFlightData;
    }

    public SaveFlightCallback(FlightDataViewModel flightDataViewModel, boolean z, SimpleFlightData simpleFlightData, DetailedFlightData detailedFlightData, int kind) {
        super(0);
        this.kind = kind;
        this.presenter = flightDataViewModel;
        this.saveDetailed = z;
        this.simpleData = simpleFlightData;
        this.detailedData = detailedFlightData;
    }

    public final void launchSave() {
        switch(kind) {
            case 0: {
                FlightDataViewModel flightDataViewModel = this.presenter;
                kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(presenter.mainScope);
                // The coroutine gets references to the same record objects, so it sees their state
                // when it runs, not when this callback was built. The null continuation makes the
                // instance a template that create copies.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFlightDataCoroutine(detailedData, simpleData, flightDataViewModel, null, saveDetailed));
                break;
            }
            case 1: {
                FlightDataViewModel flightDataViewModel = this.presenter;
                kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(presenter.mainScope);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSimpleFlightCoroutine(detailedData, simpleData, flightDataViewModel, null, saveDetailed));
                break;
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(presenter.mainScope);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFlightDataPair(detailedData, simpleData, presenter, null, saveDetailed));
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit invokeAndContinue = Unit.INSTANCE;
        // All three branches call launchSave, which does its own kind dispatch; the result is
        // always Unit.
        switch(kind) {
            case 0:
                launchSave();
                break;
            case 1:
                launchSave();
                break;
            default:
                launchSave();
        }
        return invokeAndContinue;
    }
}
