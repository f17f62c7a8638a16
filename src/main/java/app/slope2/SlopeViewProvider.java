/*
 * Lazy suppliers for the slope calculation activity, one instance per kind: most kinds return a
 * view from the activity's binding or its view-model factory, and one kind performs back
 * navigation instead of returning a value. Every lookup reads the activity's fields at call time,
 * so it throws an uninitialized-property error if called before the binding or factory is
 * assigned.
 */
package app.slope2;

import android.widget.ProgressBar;

import androidx.appcompat.widget.ActivityViewBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.slope.slopeCalculation.SlopeCalculationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.base.ViewModelFactory;

public final class SlopeViewProvider extends Lambda implements Function0 {
    public final int kind;
    public final SlopeCalculationActivity activity;

    public SlopeViewProvider(SlopeCalculationActivity slopeCalculationActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = slopeCalculationActivity;
    }

    /**
     * Serves kinds 0 and 1: kind 0 returns the binding's primary button, any other kind the
     * secondary view, which this code treats as an AppCompatButton.
     */
    public final AppCompatButton getButton() {
        int i = this.kind;
        SlopeCalculationActivity activity = this.activity;
        if (i == 0) {
            ActivityViewBinding binding = activity.binding;
            if (binding != null) {
                return (AppCompatButton) binding.primaryButton;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ActivityViewBinding binding = activity.binding;
            if (binding != null) {
                return (AppCompatButton) binding.secondaryView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Kind mapping: 0 and 1 buttons via getButton, 2 the image view, 3 the indicator as a
     * ProgressBar, 4 back navigation, 5 the content view as a text view, and any other kind, e.g.
     * 6, the view-model factory.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        SlopeCalculationActivity activity = this.activity;
        switch (i) {
            case 0:
                return getButton();
            case 1:
                return getButton();
            case 2: {
                ActivityViewBinding binding = activity.binding;
                if (binding != null) {
                    return (AppCompatImageView) binding.imageView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                ActivityViewBinding binding = activity.binding;
                if (binding != null) {
                    return (ProgressBar) binding.indicatorView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Unlike the other kinds this one acts rather than supplies: it triggers the
            // activity's back handling each time it is invoked and returns Unit.
            case 4:
                activity.onBackPressed();
                return Unit.INSTANCE;
            case 5: {
                ActivityViewBinding binding = activity.binding;
                if (binding != null) {
                    return (AppCompatTextView) binding.contentView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reads viewModelFactory rather than the binding, so this kind works as soon as the
            // factory is set.
            default: {
                ViewModelFactory viewModelFactory = activity.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
        }
    }
}
