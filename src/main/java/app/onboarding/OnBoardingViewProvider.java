/*
 * Hands the onboarding activity's views and view-model factory to callers that ask for them
 * lazily, one instance per kind. Each call reads the activity's fields at that moment, so it must
 * run after the activity has set its binding, and for kind 2 its factory; before that, it throws
 * an uninitialized-property error naming the missing field.
 */
package app.onboarding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.ActivityViewBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.selrenix.precisionpro.presentation.onBoarding.OnBoardingActivity;

import app.base.ViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnBoardingViewProvider extends Lambda implements Function0 {
    public final int kind;
    public final OnBoardingActivity activity;

    public OnBoardingViewProvider(OnBoardingActivity onBoardingActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = onBoardingActivity;
    }

    /**
     * Kind selects the value: 0 the primary button, 1 the secondary text view, 2 the view-model
     * factory, 3 the indicator LinearLayout, any other kind, e.g. 4, the ViewPager that holds the
     * pages.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        OnBoardingActivity activity = this.activity;
        switch (i) {
            case 0: {
                ActivityViewBinding binding = activity.binding;
                if (binding != null) {
                    return (AppCompatButton) binding.primaryButton;
                }
                // The helper always throws, so the throw after it is never reached; it only gives
                // the branch no way to fall through.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                ActivityViewBinding binding = activity.binding;
                if (binding != null) {
                    return (AppCompatTextView) binding.secondaryView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                ViewModelFactory viewModelFactory = activity.obVMFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("obVMFactory");
                throw null;
            }
            case 3: {
                ActivityViewBinding binding = activity.binding;
                if (binding != null) {
                    return (LinearLayout) binding.indicatorView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ActivityViewBinding binding = activity.binding;
                if (binding != null) {
                    return (ViewPager) binding.contentView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
