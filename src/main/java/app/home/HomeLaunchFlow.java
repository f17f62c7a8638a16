/*
 * Coroutine body that uses a shared flag array to decide whether the home screen may talk to the
 * wearable. invoke builds a fresh copy through create and runs invokeSuspend once with Unit. That
 * body never suspends and always returns Unit. When the first flag is set, it turns canSend on and
 * sends "home_ui_launch"; otherwise it turns canSend off and sends nothing.
 */
package app.home;

import com.selrenix.precisionpro.presentation.home.HomeActivity;
import lambdas.FlagsHolder;
import logging.Logger2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class HomeLaunchFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final FlagsHolder state;

    public HomeLaunchFlow(FlagsHolder flagsHolder, HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.state = flagsHolder;
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeLaunchFlow(this.state, this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        HomeLaunchFlow homeLaunchFlow = (HomeLaunchFlow) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        homeLaunchFlow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any flag is read.
        ResultKt.throwOnFailure(obj);
        FlagsHolder flagsHolder = this.state;
        Object obj2 = flagsHolder.flags;
        // flags must be non-null or this throws. The array needs one element, and two when the
        // first flag is true.
        Intrinsics.checkNotNull(obj2);
        boolean z = ((boolean[]) obj2)[0];
        HomeActivity homeActivity = this.activity;
        if (z) {
            // Both branches of this test do the same thing, so the second flag does not change the
            // outcome.
            if (((boolean[]) flagsHolder.flags)[1]) {
                Logger2.log();
                homeActivity.getViewModel().canSend = true;
                WearableUtilsKt.sendMessageToWearable(homeActivity, "home_ui_launch");
            } else {
                Logger2.log();
                homeActivity.getViewModel().canSend = true;
                WearableUtilsKt.sendMessageToWearable(homeActivity, "home_ui_launch");
            }
        } else {
            Logger2.log();
            homeActivity.getViewModel().canSend = false;
        }
        return Unit.INSTANCE;
    }
}
