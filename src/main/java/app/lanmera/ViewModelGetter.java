/*
 * Supplies values for LanmeRaFragment by the index fixed at construction. The binding is read from
 * the fragment's field, the two views through its bindingLazy, and the factory from its component
 * field.
 */
package app.lanmera;

import app.base.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.SetupSlopeBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Same layout as ActivityPropertyGetter, for LanmeRaFragment. 0 gives the binding, 1 the
 * setup button, 2 the do-not-setup text, and any other index the factory.
 */
public final class ViewModelGetter extends Lambda implements Function0 {

    public final int index;

    public final LanmeRaFragment fragment;

    public ViewModelGetter(LanmeRaFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        LanmeRaFragment fragment = this.fragment;
        switch (index) {
            case 0:
                SetupSlopeBinding value = fragment.binding;
                // Throws while the fragment has no binding set.
                Intrinsics.checkNotNull(value);
                return value;
            case 1: {
                int zero = LanmeRaFragment.ZERO;
                // Indexes 1 and 2 read through bindingLazy, so they depend on the index 0 value.
                return ((SetupSlopeBinding) fragment.bindingLazy.getValue()).btnLanmeRa;
            }
            case 2: {
                int zero = LanmeRaFragment.ZERO;
                return ((SetupSlopeBinding) fragment.bindingLazy.getValue()).tvDoNotLanmeRa;
            }
            default:
                // Throws below while component is null.
                ViewModelFactory factory = fragment.component;
                if (factory != null) {
                    return factory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
