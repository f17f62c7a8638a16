package androidx.fragment.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producer of a fragment's own view models ({ this } of viewModels()): invoke returns the
 * fragment it was built with, whose ViewModelStore the view model lives in. kind only tells the
 * callers apart.
 */
public final class d1_2 extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public d1_2(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
