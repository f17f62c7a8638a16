/*
 * Supplies, on each call to invoke, one view from the demo activity's binding, picked by the kind
 * fixed at construction: 0 gives the button, 1 the second button, 2 the header back icon, 3 the
 * image view, and any other value the header title text. invoke routes kinds 0 and 1 through
 * getButton and kinds 2 and 3 through getImageView. Each helper switches on kind again, so its
 * default branch serves the second kind of its pair. Every path reads activity.binding when
 * called, not when constructed, so invoke must run only after the activity has assigned binding;
 * before that it throws an uninitialized-property exception.
 */
package evnelix;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.selrenix.precisionpro.presentation.evneLixDemo.EvneLixDemoActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.ui.binding.EvneLixDemoBinding;

import app.ui.binding.HeaderBinding;

import kotlin.jvm.internal.Intrinsics;

// Lazily resolves one of the activity's views, selected by kind.
public final class EvneLixViewGetter extends Lambda implements Function0 {

    /**
     * Fixed per instance; any value above 3, and any negative value, falls to the header title.
     */
    public final int kind;
    public final EvneLixDemoActivity activity;

    public EvneLixViewGetter(EvneLixDemoActivity evneLixDemoActivity, int i) {
        // Arity 0, matching Function0: invoke takes no arguments.
        super(0);
        this.kind = i;
        this.activity = evneLixDemoActivity;
    }

    public final AppCompatButton getButton() {
        int i = this.kind;
        EvneLixDemoActivity evneLixDemoActivity = this.activity;
        switch (i) {
            case 0: {
                EvneLixDemoBinding binding = evneLixDemoActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Not reached, since the call above always throws; Java still needs the branch
                    // to end.
                    throw null;
                }
                return (AppCompatButton) binding.button;
            }
            // Serves kind 1 when called from invoke.
            default: {
                EvneLixDemoBinding binding = evneLixDemoActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (AppCompatButton) binding.secondButton;
            }
        }
    }

    public final AppCompatImageView getImageView() {
        int i = this.kind;
        EvneLixDemoActivity evneLixDemoActivity = this.activity;
        switch (i) {
            case 2: {
                EvneLixDemoBinding binding = evneLixDemoActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return ((HeaderBinding) binding.header).ivBack;
            }
            default: {
                EvneLixDemoBinding binding = evneLixDemoActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (AppCompatImageView) binding.imageView;
            }
        }
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        EvneLixDemoActivity evneLixDemoActivity = this.activity;
        switch (i) {
            case 0:
                return getButton();
            case 1:
                return getButton();
            case 2:
                return getImageView();
            case 3:
                return getImageView();
            default: {
                EvneLixDemoBinding binding = evneLixDemoActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return ((HeaderBinding) binding.header).tvHeaderTitle;
            }
        }
    }
}
