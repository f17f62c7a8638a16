/*
 * Supplies lazily read values for the settings activity. Kind 0 returns its view model factory,
 * and any other kind returns the root view of its binding. Kotlin's
 * UninitializedPropertyAccessException is thrown while the chosen activity field is still null, so
 * a value can only be read after the activity has set that field.
 */
package evmelio;

import app.base.ViewModelFactory;
import app.ui.binding.EvmeLioBinding;

import com.selrenix.precisionpro.presentation.evmeLio.EvmeLioActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EvmeLioLazyProvider extends Lambda implements Function0 {
    public final EvmeLioActivity activity;
    public final int kind;

    public EvmeLioLazyProvider(EvmeLioActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        EvmeLioActivity activity = this.activity;
        switch (i) {
            case 0:
                ViewModelFactory viewModelFactory = activity.settingsPresenter;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }

                // The Intrinsics call always throws, so the null return is never reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("evmeLioVMFactory");
                return null;
            default:
                EvmeLioBinding evmeLioBinding = activity.binding;
                if (evmeLioBinding != null) {
                    return evmeLioBinding.root;
                }

                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                return null;
        }
    }
}
