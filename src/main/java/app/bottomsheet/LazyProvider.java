/*
 * Supplies the values behind CreateAccountSheet's lazy fields, chosen by kind: 0 returns the
 * current binding, 1 the clCreateAccount RelativeLayout and any other kind the NestedScrollView.
 */
package app.bottomsheet;

import app.ui.binding.CoordinatorScrollBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final CreateAccountSheet fragment;

    public LazyProvider(CreateAccountSheet createAccountSheet, int i) {
        super(0);
        this.kind = i;
        this.fragment = createAccountSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // binding is set in onCreateView and cleared in onDestroyView, so this must be read while the fragment's
                // view exists.
                CoordinatorScrollBinding coordinatorScrollBinding = this.fragment.binding;
                Intrinsics.checkNotNull(coordinatorScrollBinding);
                return coordinatorScrollBinding;
            case 1:
                int i2 = CreateAccountSheet.defaultTheme;
                // Kinds 1 and 2 read through bindingLazy rather than the binding field, so they
                // share the binding cached on its first access and trigger that access if it
                // hasn't happened yet.
                return ((CoordinatorScrollBinding) this.fragment.bindingLazy.getValue()).relativeLayout;
            default:
                int i3 = CreateAccountSheet.defaultTheme;
                return ((CoordinatorScrollBinding) this.fragment.bindingLazy.getValue()).scrollView;
        }
    }
}
