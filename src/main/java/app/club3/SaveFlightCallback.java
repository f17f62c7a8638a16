package app.club3;

import app.core.VoidResult;
import app.functions.Callback0;
import app.lambdas.LambdaBase;
import app.tasks.CoroutineLauncher;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

/**
 * Success callback for remote saves. kind picks the coroutine: 0 runs SaveFlightDataCoroutine, 1
 * runs SaveSimpleFlightCoroutine, and any other value runs SaveFlightDataPair. Each is launched on
 * the view model's main scope.
 */
public final class SaveFlightCallback extends LambdaBase implements Callback0 {
    public final int kind;
    public final FlightDataViewModel presenter;
    public final boolean saveDetailed;
    public final DetailedFlightData detailedData;
    public final SimpleFlightData simpleData;

    /**
     * This constructor takes detailed before simple and always sets kind 0.
     */
    public SaveFlightCallback(FlightDataViewModel flightDataViewModel, boolean z, DetailedFlightData detailedFlightData, SimpleFlightData simpleFlightData) {
        super(0);
        this.kind = 0;
        this.presenter = flightDataViewModel;
        this.saveDetailed = z;
        this.detailedData = detailedFlightData;
        this.simpleData = simpleFlightData;
    }

    /**
     * This one takes simple before detailed, with the kind chosen by the caller.
     */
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
                kotlinx.coroutines.internal.b_2 scope = com.bumptech.glide.c_2.a(presenter.mainScope);
                CoroutineLauncher.launch$default(scope, null, new SaveFlightDataCoroutine(detailedData, simpleData, flightDataViewModel, null, saveDetailed), 3);
                break;
            }
            case 1: {
                FlightDataViewModel flightDataViewModel = this.presenter;
                kotlinx.coroutines.internal.b_2 scope = com.bumptech.glide.c_2.a(presenter.mainScope);
                CoroutineLauncher.launch$default(scope, null, new SaveSimpleFlightCoroutine(detailedData, simpleData, flightDataViewModel, null, saveDetailed), 3);
                break;
            }
            default: {
                kotlinx.coroutines.internal.b_2 scope = com.bumptech.glide.c_2.a(presenter.mainScope);
                CoroutineLauncher.launch$default(scope, null, new SaveFlightDataPair(detailedData, simpleData, presenter, null, saveDetailed), 3);
            }
        }
    }

    @Override
    public final Object invoke() {
        VoidResult invokeAndContinue = VoidResult.instance;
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
