package com.bumptech.glide;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * View and view-model helpers of the personal-info questions (the app's own code, not Glide's).
 */
public final class UiExtensions {
    private UiExtensions() {
    }

    /**
     * Runs action with the tapped view on every click.
     */
    public static void setOnClick(View view, Function1 action) {
        view.setOnClickListener(v -> action.invoke(v));
    }

    /** The fragment's view model, made on first use by the factory producer (f_2.k). */
    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return f_2.k(fragment, viewModelClass, storeProducer, factoryProducer);
    }
}
