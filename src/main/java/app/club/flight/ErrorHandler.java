/*
 * Maps an exception to one of eight error coroutines on a ClubDetailsViewModel, chosen by an
 * integer kind fixed at construction. invoke casts its argument to Exception and hands it to
 * handle. handle builds a scope wrapping the view model's mainScope and launches the matching
 * coroutine with the default start mode. The coroutine objects are created with a null completion
 * and act as templates from which launch obtains the running instance.
 */
package app.club.flight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/** Routes an exception to the error coroutine that matches the kind. */
public final class ErrorHandler extends Lambda implements Function1 {
    /**
     * Kinds 0 to 6 each pick their own coroutine; any other value, negative ones included, falls
     * to ErrorEventJob.
     */
    public final int kind;
    public final ClubDetailsViewModel viewModel;

    public ErrorHandler(ClubDetailsViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Returns as soon as the coroutine is launched; launch does not wait for the error coroutine
     * to finish.
     */
    public final void handle(Exception error) {
        int kind = this.kind;
        ClubDetailsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    // Kind 0 clears loading and publishes the exception message as an ErrorState,
                    // with a fixed fallback text when the message is null.
                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClubListErrorLoader(viewModel, error, null));
                    return;
                }
            case 1:
                {
                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowSaveErrorCoroutine(viewModel, error, null));
                    return;
                }
            case 2:
                {
                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLoadErrorCoroutine(viewModel, error, null));
                    return;
                }
            case 3:
                {
                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowErrorMessageCoroutine(viewModel, error, null));
                    return;
                }
            case 4:
                {
                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideLoadingAndShowErrorCoroutine(viewModel, error, null));
                    return;
                }
            case 5:
                {
                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportErrorCoroutine(viewModel, error, null));
                    return;
                }
            case 6:
                {
                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowErrorJob(viewModel, error, null));
                    return;
                }
            default:
                {
                    // Reached for kind 7 and above as well as for negative kinds, so an unexpected
                    // kind still launches a coroutine rather than dropping the error.
                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorEventJob(viewModel, error, null));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing; the switch only repeats kind. A non-Exception argument
        // fails with ClassCastException at the cast before anything is launched.
        switch (kind) {
            case 0:
                handle((Exception) value);
                return unit;
            case 1:
                handle((Exception) value);
                return unit;
            case 2:
                handle((Exception) value);
                return unit;
            case 3:
                handle((Exception) value);
                return unit;
            case 4:
                handle((Exception) value);
                return unit;
            case 5:
                handle((Exception) value);
                return unit;
            case 6:
                handle((Exception) value);
                return unit;
            default:
                handle((Exception) value);
                return unit;
        }
    }
}
