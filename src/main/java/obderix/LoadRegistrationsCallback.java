/*
 * Callback shared by the success and failure paths of a registrations load, with the path chosen
 * by the index given at construction. Each path hands its argument to a new coroutine started on a
 * scope built from the view model's mainScope. That coroutine then updates the view model's state.
 */
package obderix;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;

public final class LoadRegistrationsCallback extends Lambda implements Function1 {
    public final int lazy;
    public final ProductRegistrationViewModel stopped;

    public LoadRegistrationsCallback(ProductRegistrationViewModel viewModel, int index) {
        super(1);
        this.lazy = index;
        this.stopped = viewModel;
    }

    // Index 0 handles the loaded list, any other index a load failure
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.lazy) {
            case 0: {
                ArrayList list = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Index 0 expects a non-null ArrayList. A wrong type throws ClassCastException,
                // and null fails the not-null check before anything is launched.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.stopped.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadRegistrationsContinuation(this.stopped, list, null));
                return unit;
            }
            default: {
                Exception exception = (Exception) obj;
                Intrinsics.checkNotNullParameter(exception, "it");
                // Any other index casts the argument to Exception, so passing a list to a callback
                // built with a non-zero index fails the cast.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.stopped.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFailureContinuation(this.stopped, exception, null));
                return unit;
            }
        }
    }
}
