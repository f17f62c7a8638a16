/*
 * Lazily fetches views and the view-model factory from an OnBoardingSlopeActivity, with one
 * Function0 class serving several lookups chosen by the selector given at construction. Selector 0
 * gives the button, 1 the text view, 2 obVMFactory, 3 the linear layout, and any other value the
 * view pager. invoke reads the activity's binding or obVMFactory field each time it runs, not at
 * construction. So it must run only after the activity has set that field, or it throws the Kotlin
 * uninitialized-property exception naming the field.
 */
package app.onboarding3;

import com.selrenix.precisionpro.presentation.onBoardingSlope.OnBoardingSlopeActivity;

import app.base.ViewModelFactory;

import app.ui.binding.PagerLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingBindingLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Set at construction and never changed; values outside 0 to 3, such as 4 or -1, all reach the
     * view pager branch.
     */
    public final int selector;
    public final OnBoardingSlopeActivity activity;

    public OnBoardingBindingLookup(OnBoardingSlopeActivity onBoardingSlopeActivity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = onBoardingSlopeActivity;
    }

    @Override
    public final Object invoke() {
        OnBoardingSlopeActivity onBoardingSlopeActivity = this.activity;
        switch (this.selector) {
            case 0: {
                PagerLayoutBinding pagerLayoutBinding = onBoardingSlopeActivity.binding;
                if (pagerLayoutBinding != null) {
                    return pagerLayoutBinding.button;
                }
                // Never returns: the Intrinsics call always throws, so the throw null that follows
                // only closes the branch.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                PagerLayoutBinding pagerLayoutBinding = onBoardingSlopeActivity.binding;
                if (pagerLayoutBinding != null) {
                    return pagerLayoutBinding.textView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2:
                ViewModelFactory viewModelFactory = onBoardingSlopeActivity.obVMFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("obVMFactory");
                throw null;
            case 3: {
                PagerLayoutBinding pagerLayoutBinding = onBoardingSlopeActivity.binding;
                if (pagerLayoutBinding != null) {
                    return pagerLayoutBinding.linearLayout;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                PagerLayoutBinding pagerLayoutBinding = onBoardingSlopeActivity.binding;
                if (pagerLayoutBinding != null) {
                    return pagerLayoutBinding.viewPager;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
