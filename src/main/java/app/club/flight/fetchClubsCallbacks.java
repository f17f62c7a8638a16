package app.club.flight;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Success callback of the club list request (FirebaseRepository.fetchClubs) on the club details
 * screen: the stored list is read again on the main scope (ClubListLoader), which ends loading and
 * posts LoadingState so the pager refreshes. Kind 0 is the only kind.
 */
public final class fetchClubsCallbacks extends Lambda implements Function0 {

    public final int kind;
    public final ClubDetailsViewModel viewModel;

    public fetchClubsCallbacks(int kind, ClubDetailsViewModel viewModel) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClubListLoader(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
