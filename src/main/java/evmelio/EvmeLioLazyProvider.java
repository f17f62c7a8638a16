package evmelio;

import app.base.ViewModelFactory;
import app.ui.binding.EvmeLioBinding;

import com.selrenix.precisionpro.presentation.evmeLio.EvmeLioActivity;

import oc.a_2;

import pc.e_2;

/**
 * Deferred lookup on the activity: kind 0 returns the view model factory, and any other kind
 * returns the binding's root view.
 */
public final class EvmeLioLazyProvider extends e_2 implements a_2 {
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

                // Reached when the field has not been set yet. The name passed is the field being
                // read, and null is returned only if that call returns.
                z9.g_2.J("evmeLioVMFactory");
                return null;
            default:
                EvmeLioBinding evmeLioBinding = activity.binding;
                if (evmeLioBinding != null) {
                    return evmeLioBinding.root;
                }

                z9.g_2.J("binding");
                return null;
        }
    }
}
