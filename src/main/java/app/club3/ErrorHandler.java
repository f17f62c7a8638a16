/*
 * Turns a failure from a remote call into a coroutine that reports it on the view model.
 * ErrorHandler is a one-argument Kotlin function object: invoke casts its argument to Exception
 * and hands it to handleError. handleError picks a coroutine class by the kind fixed at
 * construction and launches it in a scope built over the presenter's mainScope.
 * RecordFlightForm.saveFlight passes instances as failure callbacks to the repository: kind 1 when
 * adding a club flight, kind 3 for a detailed save.
 */
package app.club3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ErrorHandler extends Lambda implements Function1 {
    /**
     * Selects the coroutine that handleError launches: 0 is ShowErrorCoroutine, 1 ReportSaveError,
     * 2 ReportLoadError, 3 ReportFetchError, and any other value ReportSyncError.
     */
    public final int kind;
    public final FlightDataViewModel presenter;

    public ErrorHandler(FlightDataViewModel flightDataViewModel, int kind) {
        // Arity 1 tells the Kotlin Lambda base that this object takes one argument.
        super(1);
        this.kind = kind;
        this.presenter = flightDataViewModel;
    }

    public final void handleError(Exception e) {
        switch(kind) {
            case 0: {
                FlightDataViewModel flightDataViewModel = this.presenter;
                // Each call wraps mainScope in a new CoroutineScope, so the launched job is not
                // tied to this handler. The instance passed with a null continuation is only a
                // template; the coroutine machinery copies it through create before running it.
                kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(presenter.mainScope);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowErrorCoroutine(flightDataViewModel, e, null));
                break;
            }
            case 1: {
                FlightDataViewModel flightDataViewModel = this.presenter;
                kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(flightDataViewModel.mainScope);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportSaveError(flightDataViewModel, e, null));
                break;
            }
            case 2: {
                FlightDataViewModel flightDataViewModel = this.presenter;
                kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(flightDataViewModel.mainScope);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportLoadError(flightDataViewModel, e, null));
                break;
            }
            case 3: {
                FlightDataViewModel flightDataViewModel = this.presenter;
                kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(flightDataViewModel.mainScope);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportFetchError(flightDataViewModel, e, null));
                break;
            }
            default: {
                FlightDataViewModel flightDataViewModel = this.presenter;
                kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(flightDataViewModel.mainScope);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportSyncError(flightDataViewModel, e, null));
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Exception argument throws ClassCastException here. The result is always Unit, so
        // the caller gets nothing back from the launch.
        Exception e = (Exception) obj;
        handleError(e);
        return Unit.INSTANCE;
    }
}
