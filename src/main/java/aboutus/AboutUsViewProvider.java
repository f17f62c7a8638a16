/*
 * Supplies one object from an About Us activity on demand, chosen by type: 0 gives the binding's
 * button, 1 the back icon in the binding's header, 2 the binding's text view, and any other value
 * the activity's view model factory. Each call reads the activity's field at that moment. So types
 * 0 to 2 only work once activity.binding has been assigned, and other types only once
 * aboutUsVmFactory has been set.
 */
package aboutus;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.aboutUs.AboutUsActivity;

import app.base.ViewModelFactory;

import app.ui.binding.HeaderBinding;

import databinding.ActivityAboutUsBinding;

public final class AboutUsViewProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    // Selects which view or factory invoke() returns
    public final int type;
    public final AboutUsActivity activity;
    
    public AboutUsViewProvider(final AboutUsActivity activity, final int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        final int type = this.type;
        final AboutUsActivity activity = this.activity;
        switch (type) {
            default: {
                final ViewModelFactory factory = activity.aboutUsVmFactory;
                if (factory != null) {
                    return factory;
                }
                // An unset factory throws UninitializedPropertyAccessException naming the
                // property, so the throw null after it is never reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("aboutUsVmFactory");
                throw null;
            }
            case 2: {
                final ActivityAboutUsBinding binding2 = activity.binding;
                // The same rule holds for the binding: calling this before the activity assigns
                // binding throws rather than returning null.
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (AppCompatTextView)binding2.textView;
            }
            case 1: {
                final ActivityAboutUsBinding binding1 = activity.binding;
                if (binding1 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return ((HeaderBinding)binding1.header).ivBack;
            }
            case 0: {
                final ActivityAboutUsBinding binding0 = activity.binding;
                if (binding0 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (AppCompatButton)binding0.button;
            }
        }
    }
}
