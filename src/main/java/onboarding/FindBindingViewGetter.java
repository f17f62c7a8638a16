/*
 * Returns one view of the OnBoardingFindActivity pager binding, chosen by a kind fixed at
 * construction, through a no-argument Kotlin function. The binding is read when invoke runs, so it
 * must be set by then or the call throws.
 */
package onboarding;

import com.selrenix.precisionpro.presentation.onBoardingFind.OnBoardingFindActivity;

import app.ui.binding.PagerLayoutBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class FindBindingViewGetter extends Lambda implements Function0 {
    public final int kind;
    public final OnBoardingFindActivity activity;

    /**
     * Lambda arity 0 matches Function0.invoke, which takes no arguments.
     */
    public FindBindingViewGetter(OnBoardingFindActivity onBoardingFindActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = onBoardingFindActivity;
    }

    // Returns the binding view selected by kind.
    @Override
    public final Object invoke() {
        OnBoardingFindActivity onBoardingFindActivity = this.activity;
        // Kinds 0, 1 and 3 return the view pager, the button and the linear layout. Kind 2 has no
        // case and, like any other value, falls to the default and gets the text view.
        switch (this.kind) {
            case 0:
                PagerLayoutBinding pagerLayoutBinding = onBoardingFindActivity.binding;
                if (pagerLayoutBinding != null) {
                    return pagerLayoutBinding.viewPager;
                }
                // Throws with the property name binding while it is still unset; the throw null
                // after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                PagerLayoutBinding pagerLayoutBinding2 = onBoardingFindActivity.binding;
                if (pagerLayoutBinding2 != null) {
                    return pagerLayoutBinding2.button;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                PagerLayoutBinding pagerLayoutBinding3 = onBoardingFindActivity.binding;
                if (pagerLayoutBinding3 != null) {
                    return pagerLayoutBinding3.linearLayout;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                PagerLayoutBinding pagerLayoutBinding4 = onBoardingFindActivity.binding;
                if (pagerLayoutBinding4 != null) {
                    return pagerLayoutBinding4.textView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
