/*
 * Lazy initialiser for ZenneToActivity's views and view model factory, where the index given at
 * construction selects what invoke returns. Index 0 gives the header's ivBack view, and 1 to 3 go
 * through getRadioButton for the Fahrenheit, Celsius and Kelvin radios. Index 4 gives the header
 * title, and any other index the activity's view model factory. Each path reads a late-initialised
 * activity field and throws if it is still unset, so invoke must not run before the binding or
 * factory is assigned.
 */
package zenneto;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.base.ViewModelFactory;

import com.selrenix.precisionpro.presentation.zenneTo.ZenneToActivity;

import kotlin.jvm.internal.Intrinsics;

import screens.ActivityAboutUsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.binding.HeaderBinding;

public final class TemperatureRadioLookup extends Lambda implements Function0 {
    public final int lazy;
    public final ZenneToActivity stopped;

    public TemperatureRadioLookup(ZenneToActivity zenneToActivity, int index) {
        super(0);
        this.lazy = index;
        this.stopped = zenneToActivity;
    }

    /**
     * Index 1 maps to fahrenheitRadio and 2 to celsiusRadio. Every other index, including 3 from
     * invoke, falls through to kelvinRadio.
     */
    public final AppCompatRadioButton getRadioButton() {
        int index = this.lazy;
        ZenneToActivity zenneToActivity = this.stopped;
        switch (index) {
            case 1: {
                ActivityAboutUsBinding binding = zenneToActivity.binding;
                if (binding == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (AppCompatRadioButton) binding.fahrenheitRadio;
            }
            case 2: {
                ActivityAboutUsBinding binding = zenneToActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (AppCompatRadioButton) binding.celsiusRadio;
            }
            default: {
                ActivityAboutUsBinding binding = zenneToActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (AppCompatRadioButton) binding.kelvinRadio;
            }
        }
    }

    // Resolves the view or factory backing the activity's lazy property selected by index
    @Override
    public final Object invoke() {
        int index = this.lazy;
        ZenneToActivity zenneToActivity = this.stopped;
        switch (index) {
            case 0: {
                ActivityAboutUsBinding binding = zenneToActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The header field is cast to HeaderBinding; a different type throws
                // ClassCastException.
                return ((HeaderBinding) binding.header).ivBack;
            }
            case 1: {
                // Cases 1 to 3 all delegate; the stored index, not the case reached, decides which
                // radio button comes back.
                return getRadioButton();
            }
            case 2: {
                return getRadioButton();
            }
            case 3: {
                return getRadioButton();
            }
            case 4: {
                ActivityAboutUsBinding binding = zenneToActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return ((HeaderBinding) binding.header).tvHeaderTitle;
            }
            // Indices 5 and above, and negative ones, return the factory rather than a view.
            default: {
                ViewModelFactory factory = zenneToActivity.zenneToVmFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("zenneToVmFactory");
                    throw null;
                }
                return factory;
            }
        }
    }
}
