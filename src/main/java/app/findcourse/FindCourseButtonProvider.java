/*
 * Returns one view or dependency from a FindYourCourseActivity each time invoke is called as a
 * no-argument function, chosen by the variant fixed at construction. Variants 0 and 1 go through
 * getButton for the primary and secondary buttons. Variants 2 and 3 return the back icon and title
 * view of the header binding, and any other value returns the activity's view model factory.
 * Nothing is cached: every call reads the activity's field again, so it fails until that field has
 * been set.
 */
package app.findcourse;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.HeaderBinding;
import app.base.ViewModelFactory;
import com.selrenix.precisionpro.presentation.findYourCourse.FindYourCourseActivity;

import kotlin.jvm.internal.Lambda;

import layoutbinding.ActivityAboutUsBinding;

public final class FindCourseButtonProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which view or value this provider returns.
    public final int variant;
    public final FindYourCourseActivity activity;

    public FindCourseButtonProvider(FindYourCourseActivity findYourCourseActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = findYourCourseActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        FindYourCourseActivity activity = this.activity;
        switch (i) {
            case 0:
                return getButton();
            case 1:
                return getButton();
            case 2: {
                ActivityAboutUsBinding binding = activity.binding;
                if (binding != null) {
                    return ((HeaderBinding) binding.headerBinding).ivBack;
                }
                // If the binding has not been set yet this throws
                // UninitializedPropertyAccessException naming it; the throw null after it is never
                // reached because that call does not return.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                ActivityAboutUsBinding binding = activity.binding;
                if (binding != null) {
                    return ((HeaderBinding) binding.headerBinding).tvHeaderTitle;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default:
                ViewModelFactory viewModelFactory = activity.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }

    /**
     * Maps variant 0 to the primary button and every other value to the secondary one, so a direct
     * call on a provider built with variant 2 or higher also yields the secondary button.
     */
    public final AppCompatButton getButton() {
        int i = this.variant;
        FindYourCourseActivity activity = this.activity;
        switch (i) {
            case 0: {
                ActivityAboutUsBinding binding = activity.binding;
                if (binding != null) {
                    return (AppCompatButton) binding.btnPrimary;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ActivityAboutUsBinding binding = activity.binding;
                if (binding != null) {
                    return (AppCompatButton) binding.btnSecondary;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
