/*
 * Coroutine body that passes its GolfRoundViewModel and a captured AppCompatTextView to the view
 * model's static hideViewAndShowError, then completes with Unit.
 */
package app.club;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class TextViewUpdateHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GolfRoundViewModel viewModel;

    public final AppCompatTextView textView;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies both captured fields into the new instance, so every invocation works on
        // the same view model and text view.
        return ((TextViewUpdateHandler) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TextViewUpdateHandler(this.viewModel, this.textView, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the view model or the text view is used.
        ResultKt.throwOnFailure(result);
        final GolfRoundViewModel golfRoundViewModel = this.viewModel;
        final AppCompatTextView appCompatTextView = this.textView;
        GolfRoundViewModel.hideViewAndShowError(golfRoundViewModel, appCompatTextView);
        return Unit.INSTANCE;
    }

    public TextViewUpdateHandler(GolfRoundViewModel golfRoundViewModel, AppCompatTextView appCompatTextView, Continuation continuation) {
        super(2, continuation);
        this.viewModel = golfRoundViewModel;
        this.textView = appCompatTextView;
    }
}
