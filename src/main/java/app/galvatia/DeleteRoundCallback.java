/*
 * Single-argument callbacks for RoundDetailsViewModel, where the integer mode picks both the
 * argument type and the reaction. invoke sends modes 0 and 2 to onSuccess with a String and every
 * other mode to onError with an Exception, and each of those switches on the same mode again.
 * Modes 0 and 1 update the view model directly: they clear loading and post RoundDeleted or an
 * ErrorState. Mode 2 and the remaining error modes launch LoadRoundCoroutine or
 * ReportErrorCoroutine on the main dispatcher. The delete flow in RoundDetailsActionHandler builds
 * the mode 0 and mode 1 instances.
 */
package app.galvatia;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;




public final class DeleteRoundCallback extends Lambda implements Function1 {
    public final RoundDetailsViewModel viewModel;
    /**
     * The mode is read again inside onSuccess and onError, so the case taken there must match the
     * argument type that invoke cast for it.
     */
    public final int mode;

    public DeleteRoundCallback(RoundDetailsViewModel roundDetailsViewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = roundDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                onSuccess((String) obj);
                break;
            case 1:
                onError((Exception) obj);
                break;
            case 2:
                onSuccess((String) obj);
                break;
            default:
                onError((Exception) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    public final void onError(Exception exc) {
        ErrorState errorState = null;
        int mode = this.mode;
        RoundDetailsViewModel roundDetailsViewModel = this.viewModel;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(exc, "it");
                roundDetailsViewModel.loading.setValue(Boolean.FALSE);
                String message = exc.getMessage();
                // A null message leaves errorState null, so stateEvents receives null rather than
                // an ErrorState.
                if (message != null) {
                    errorState = new ErrorState(message);
                }
                roundDetailsViewModel.stateEvents.setValue(errorState);
                break;
            default:
                Intrinsics.checkNotNullParameter(exc, "it");
                // This branch is reached by modes other than 0, 1 and 2, and the coroutine
                // substitutes a default text when the message is null.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(roundDetailsViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportErrorCoroutine(roundDetailsViewModel, exc, null));
                break;
        }
    }

    public final void onSuccess(String str) {
        int mode = this.mode;
        RoundDetailsViewModel roundDetailsViewModel = this.viewModel;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                roundDetailsViewModel.loading.setValue(Boolean.FALSE);
                roundDetailsViewModel.stateEvents.setValue(RoundDeleted.INSTANCE);
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(roundDetailsViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadRoundCoroutine(roundDetailsViewModel, null));
                break;
        }
    }
}
