package app.club3;

import app.core.VoidResult;
import app.functions.Callback1;
import app.lambdas.LambdaBase;
import app.tasks.CoroutineLauncher;

/**
 * Failure callback for remote calls. kind picks what is launched on the main scope. 0 shows the
 * exception message; 1, 2 and 3 report save, load and fetch errors; any other value reports a sync
 * error.
 */
public final class ErrorHandler extends LambdaBase implements Callback1 {
    public final int kind;
    public final FlightDataViewModel presenter;

    public ErrorHandler(FlightDataViewModel flightDataViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.presenter = flightDataViewModel;
    }

    /**
     * The exception is handed to the launched coroutine unchanged.
     */
    public final void handleError(Exception e) {
        switch(kind) {
            case 0: {
                FlightDataViewModel flightDataViewModel = this.presenter;
                kotlinx.coroutines.internal.b_2 scope = com.bumptech.glide.c_2.a(presenter.mainScope);
                CoroutineLauncher.launch$default(scope, null, new ShowErrorCoroutine(flightDataViewModel, e, null), 3);
                break;
            }
            case 1: {
                FlightDataViewModel flightDataViewModel = this.presenter;
                kotlinx.coroutines.internal.b_2 scope = com.bumptech.glide.c_2.a(flightDataViewModel.mainScope);
                CoroutineLauncher.launch$default(scope, null, new ReportSaveError(flightDataViewModel, e, null), 3);
                break;
            }
            case 2: {
                FlightDataViewModel flightDataViewModel = this.presenter;
                kotlinx.coroutines.internal.b_2 scope = com.bumptech.glide.c_2.a(flightDataViewModel.mainScope);
                CoroutineLauncher.launch$default(scope, null, new ReportLoadError(flightDataViewModel, e, null), 3);
                break;
            }
            case 3: {
                FlightDataViewModel flightDataViewModel = this.presenter;
                kotlinx.coroutines.internal.b_2 scope = com.bumptech.glide.c_2.a(flightDataViewModel.mainScope);
                CoroutineLauncher.launch$default(scope, null, new ReportFetchError(flightDataViewModel, e, null), 3);
                break;
            }
            default: {
                FlightDataViewModel flightDataViewModel = this.presenter;
                kotlinx.coroutines.internal.b_2 scope = com.bumptech.glide.c_2.a(flightDataViewModel.mainScope);
                CoroutineLauncher.launch$default(scope, null, new ReportSyncError(flightDataViewModel, e, null), 3);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Exception; anything else fails the cast.
        Exception e = (Exception) obj;
        handleError(e);
        return VoidResult.instance;
    }
}
