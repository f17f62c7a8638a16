package app.golf.overlay;

import app.productregistration.NullChecks;

import functions.NoArgFunction;

public final class InvokeRunnable implements Runnable{
    public final int kind;
    public final NoArgFunction work;

    public InvokeRunnable(NoArgFunction function0, int i) {
        this.kind = i;
        this.work = function0;
    }
    @Override
    public final void run() {
        // Both kinds run the work the same way. A null work throws only when run, not at
        // construction.
        switch (this.kind) {
            case 0:
                NoArgFunction work = this.work;
                NullChecks.checkNotNullParameter(work, "$work");
                work.invoke();
                return;
            default:
                NoArgFunction work2 = this.work;
                NullChecks.checkNotNullParameter(work2, "$work");
                work2.invoke();
                return;
        }
    }
}
