/*
 * Coroutine body that resets a GolfRoundViewModel by calling the static
 * GolfRoundViewModel.resetRound on the captured controller. create builds a new instance with the
 * same controller for each launch, and invoke runs the body once with Unit.
 */
package app.club;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class RoundResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GolfRoundViewModel controller;

    public RoundResetCoroutine(GolfRoundViewModel golfRoundViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = golfRoundViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RoundResetCoroutine(this.controller, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RoundResetCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so resetRound is skipped in that case.
        ResultKt.throwOnFailure(obj);
        GolfRoundViewModel.resetRound(this.controller);
        return kotlin.Unit.INSTANCE;
    }
}
