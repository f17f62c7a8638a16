package golf;

import app.club.GolfRoundViewModel;
import app.club.ShowErrorJob;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Failure callback of the bug upload from the golf course screen: the exception goes to a new
 * ShowErrorJob on the view model's main scope, which clears loading and posts the error on
 * teeBoxState. kind is kept as the caller passes it.
 */
public final class ViewModelCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GolfRoundViewModel viewModel;
    public final int kind;

    public ViewModelCallback(GolfRoundViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        GolfRoundViewModel viewModel = this.viewModel;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowErrorJob(viewModel, (Exception) error, null));
        return Unit.INSTANCE;
    }
}
