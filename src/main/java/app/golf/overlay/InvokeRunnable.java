/*
 * Adapts a Kotlin Function0 to a Runnable so it can be posted to a Handler or executor. Each run
 * call invokes the wrapped function once and discards its result.
 */
package app.golf.overlay;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable{
    public final int kind;
    public final Function0 work;

    public InvokeRunnable(Function0 function0, int i) {
        this.kind = i;
        this.work = function0;
    }
    @Override
    public final void run() {
        // Both branches behave the same, so kind does not change what run does.
        switch (this.kind) {
            case 0:
                Function0 work = this.work;
                Intrinsics.checkNotNullParameter(work, "$work");
                work.invoke();
                return;
            default:
                Function0 work2 = this.work;
                Intrinsics.checkNotNullParameter(work2, "$work");
                work2.invoke();
                return;
        }
    }
}
