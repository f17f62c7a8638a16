/*
 * Turns the outcomes of remote user and club-bag calls into ClubsBagViewModel state, with one
 * behaviour per kind set at construction. Kind 0 takes a loaded User and kind 1 an exception from
 * loading it; both clear the loading flag and post an event to saveState for SelectClubObserver.
 * Kinds 2 and 3 take an exception and launch a coroutine on the view model's main scope instead.
 * SelectClubObserver builds kinds 0 and 1 for loadUser, and ClubSelectionClickHandler builds kind
 * 3 for updateClubsBag.
 */
package app.britenex;

import com.selrenix.precisionpro.data.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ClubSaveErrorHandler extends Lambda implements Function1 {
    public final ClubsBagViewModel viewModel;
    public final int kind;

    public ClubSaveErrorHandler(ClubsBagViewModel clubsBagViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = clubsBagViewModel;
    }

    /**
     * invoke forwards each exception kind here, and this second switch picks the reaction.
     */
    public final void handleError(Exception exc) {
        String message;
        int i = this.kind;
        ClubsBagViewModel clubsBagViewModel = this.viewModel;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(exc, "it");
                clubsBagViewModel.loading.setValue(Boolean.FALSE);
                message = exc.getMessage();
                // An exception without a message posts null, which matches none of
                // SelectClubObserver's event types, so no dialog appears.
                ErrorEvent errorEvent = message != null ? new ErrorEvent(message) : null;
                clubsBagViewModel.saveState.setValue(errorEvent);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(exc, "it");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(clubsBagViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClubRetryCoroutine(null));
                return;
            default:
                Intrinsics.checkNotNullParameter(exc, "it");
                // Kind 3 hands both the view model and the exception to ClubsBagErrorJob.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(clubsBagViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClubsBagErrorJob(clubsBagViewModel, exc, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Success path: loading is cleared before UserLoadedEvent is posted, and that
                // event makes SelectClubObserver call returnUpdatedClubs.
                User user = (User) obj;
                Intrinsics.checkNotNullParameter(user, "it");
                ClubsBagViewModel clubsBagViewModel = this.viewModel;
                clubsBagViewModel.loading.setValue(Boolean.FALSE);
                clubsBagViewModel.saveState.setValue(new UserLoadedEvent(user));
                return Unit.INSTANCE;
            case 1:
                handleError((Exception) obj);
                return Unit.INSTANCE;
            case 2:
                handleError((Exception) obj);
                return Unit.INSTANCE;
            default:
                handleError((Exception) obj);
                return Unit.INSTANCE;
        }
    }
}
