/*
 * invoke returns a value picked by kind at call time. Kind 0 reads the header back icon directly,
 * kinds 1 and 2 go through getRadioButton, and kinds 3 and 4 go through getLabel. Each helper
 * switches on kind again, so its default branch serves the second kind of its pair. View paths
 * read activity.binding when called and throw an uninitialized-property exception if it is still
 * null. The default path reads only renvoMexVmFactory, so it does not need binding and throws only
 * if the factory is unset.
 */
package renvomex;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.renvoMexSettings.YardMeterSettingsActivity;

import app.base.ViewModelFactory;

import aboutus.ActivityAboutUsBinding;

import app.ui.binding.HeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Lazily resolves one of the activity's views or its view model factory, selected by kind.
public final class YardMeterViewGetter extends Lambda implements Function0 {

    /**
     * Selects what invoke returns: 0 is the header back icon, 1 is meterRadioButton, 2 is
     * yardRadioButton, 3 is label, 4 is the header title text, and any other value is
     * renvoMexVmFactory.
     */
    public final int kind;
    /**
     * Read on each invoke, so the instance can be built before the activity's binding or factory
     * is assigned.
     */
    public final YardMeterSettingsActivity activity;

    public YardMeterViewGetter(YardMeterSettingsActivity yardMeterSettingsActivity, int i) {
        // Arity 0 for Function0.
        super(0);
        this.kind = i;
        this.activity = yardMeterSettingsActivity;
    }

    /**
     * Kind 1 gives the meter button; the default serves kind 2, and would return the yard button
     * for any other kind as well.
     */
    public final AppCompatRadioButton getRadioButton() {
        int i = this.kind;
        YardMeterSettingsActivity yardMeterSettingsActivity = this.activity;
        switch (i) {
            case 1: {
                ActivityAboutUsBinding binding = yardMeterSettingsActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Not reached, since the call above always throws; Java still needs the branch
                    // to end.
                    throw null;
                }
                return (AppCompatRadioButton) binding.meterRadioButton;
            }
            default: {
                ActivityAboutUsBinding binding = yardMeterSettingsActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (AppCompatRadioButton) binding.yardRadioButton;
            }
        }
    }

    /**
     * Kind 3 gives label; the default serves kind 4 with the header title text.
     */
    public final AppCompatTextView getLabel() {
        int i = this.kind;
        YardMeterSettingsActivity yardMeterSettingsActivity = this.activity;
        switch (i) {
            case 3: {
                ActivityAboutUsBinding binding = yardMeterSettingsActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (AppCompatTextView) binding.label;
            }
            default: {
                ActivityAboutUsBinding binding = yardMeterSettingsActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return ((HeaderBinding) binding.header).tvHeaderTitle;
            }
        }
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        YardMeterSettingsActivity yardMeterSettingsActivity = this.activity;
        switch (i) {
            case 0: {
                ActivityAboutUsBinding binding = yardMeterSettingsActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return ((HeaderBinding) binding.header).ivBack;
            }
            case 1:
                return getRadioButton();
            case 2:
                return getRadioButton();
            case 3:
                return getLabel();
            case 4:
                return getLabel();
            // The factory is returned as is; a null field throws instead of returning null.
            default:
                ViewModelFactory viewModelFactory = yardMeterSettingsActivity.renvoMexVmFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("renvoMexVmFactory");
                throw null;
        }
    }
}
