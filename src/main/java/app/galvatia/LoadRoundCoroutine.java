/*
 * Coroutine body launched by DeleteRoundCallback mode 2 that publishes the view model's current
 * round. invoke builds a fresh instance through create and runs invokeSuspend once with Unit. The
 * body never suspends, so all its work finishes inside that call.
 */
package app.galvatia;

import com.selrenix.precisionpro.data.models.Round;






import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadRoundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoundDetailsViewModel viewModel;

    public LoadRoundCoroutine(RoundDetailsViewModel roundDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = roundDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRoundCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadRoundCoroutine loadRound = (LoadRoundCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadRound.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unit is a success value, so this only rethrows when a failure result is passed in.
        ResultKt.throwOnFailure(obj);
        RoundDetailsViewModel roundDetailsViewModel = this.viewModel;
        roundDetailsViewModel.loading.setValue(Boolean.FALSE);
        // The flag is set before RoundLoaded is posted, so the activity's observer, which checks
        // dataLoaded, takes its graph-only refresh branch instead of the full bind.
        roundDetailsViewModel.dataLoaded = true;
        // getRound throws an UninitializedPropertyAccessException if round was never assigned, and
        // in that case nothing is posted.
        Round round = roundDetailsViewModel.getRound();
        roundDetailsViewModel.round = round;
        roundDetailsViewModel.stateEvents.setValue(new RoundLoaded(round));
        return Unit.INSTANCE;
    }
}
