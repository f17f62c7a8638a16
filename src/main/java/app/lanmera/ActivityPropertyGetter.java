/*
 * Supplies one of four values for RemindMeMySlopeFragment, picked by the index fixed at
 * construction. Index 0 gives the current binding, 1 its button, 2 its text view, and any other
 * index the fragment's view model factory. The fragment wraps indexes 0 to 2 in lazy holders and
 * passes index 3 as the factory producer for its view model, so indexes 1 and 2 reach the views
 * through the index 0 holder.
 */
package app.lanmera;

import app.base.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.LinearButtonTextBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityPropertyGetter extends Lambda implements Function0 {
    public final int index;

    public final RemindMeMySlopeFragment fragment;

    public ActivityPropertyGetter(RemindMeMySlopeFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        RemindMeMySlopeFragment fragment = this.fragment;
        switch (index) {
            case 0:
                LinearButtonTextBinding binding = fragment.binding;
                // Fails while binding is null, which holds before onCreateView assigns it and
                // after onDestroyView clears it.
                Intrinsics.checkNotNull(binding);
                return binding;
            case 1: {
                int zero = RemindMeMySlopeFragment.ZERO;
                // Reads through bindingLazy rather than the field, so it depends on the index 0
                // value.
                return ((LinearButtonTextBinding) fragment.bindingLazy.getValue()).button;
            }
            case 2: {
                int zero = RemindMeMySlopeFragment.ZERO;
                return ((LinearButtonTextBinding) fragment.bindingLazy.getValue()).textView;
            }
            default:
                ViewModelFactory factory = fragment.viewModelFactory;
                if (factory != null) {
                    return factory;
                }
                // viewModelFactory stays null until the fragment's setupViews assigns it, so
                // asking for the factory before then throws here.
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
