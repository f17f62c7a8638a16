package com.bumptech.glide;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * The app's view helpers (not part of Glide): click actions that get the clicked view, a page
 * change action, and a fragment's view model lazy.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Each click calls action with the clicked view. */
    public static void setOnClick(View view, Function1 action) {
        view.setOnClickListener(v -> action.invoke(v));
    }

    public static void onClick(View view, Function1 action) {
        setOnClick(view, action);
    }

    /** Each page selection of the pager runs action. */
    public static void onPageChanged(ViewPager2 pager, Function0 action) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                action.invoke();
            }
        });
    }

    /** A view model lazy for a fragment from its store and factory producers. */
    public static <VM extends ViewModel> ViewModelLazy<VM> fragmentViewModels(Fragment fragment, KClass<VM> viewModelClass,
                                                                              Function0 storeProducer, Function0 factoryProducer) {
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
    }
}
