package app.club;

import androidx.appcompat.widget.AppCompatTextView;

import continuations.ContinuationHandle;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import scopes.CoroutineScope2;
import lazyview.Unit;
import support.CoroutineLauncher;

public final class TextViewUpdateHandler extends SuspendBlock implements BinaryFunction {

    public final GolfRoundViewModel viewModel;

    public final AppCompatTextView textView;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TextViewUpdateHandler) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new TextViewUpdateHandler(this.viewModel, this.textView, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.throwOnFailure(result);
        final GolfRoundViewModel golfRoundViewModel = this.viewModel;
        final AppCompatTextView appCompatTextView = this.textView;
        GolfRoundViewModel.hideViewAndShowError(golfRoundViewModel, appCompatTextView);
        return Unit.INSTANCE;
    }

    public TextViewUpdateHandler(GolfRoundViewModel golfRoundViewModel, AppCompatTextView appCompatTextView, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = golfRoundViewModel;
        this.textView = appCompatTextView;
    }
}
