/*
 * Supplies the club details activity's views and view model factory on demand, and one class
 * serves five lookups chosen by kind. Kind 0 gives the view pager, 1 the header back button, 2 the
 * recycler view, 3 the view model factory, and any other value the root layout. Each lookup reads
 * the activity field when invoked, not when the provider is built. The provider can therefore
 * exist before binding or the factory is assigned, as long as it is not invoked until then.
 */
package app.club.flight;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewModelFactory;
import com.selrenix.precisionpro.databinding.ActivityClubDetailsBinding;
import app.ui.binding.HeaderBinding;
import com.selrenix.precisionpro.presentation.club.clubDetails.ClubDetailsActivity;
import com.selrenix.precisionpro.views.LockableViewPager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClubViewsProvider extends Lambda implements Function0 {
    public final int kind;
    public final ClubDetailsActivity activity;

    public ClubViewsProvider(ClubDetailsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ClubDetailsActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                ActivityClubDetailsBinding binding = activity.binding;
                // Invoking this before binding is assigned throws
                // UninitializedPropertyAccessException naming the property, instead of returning
                // null.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (LockableViewPager) binding.viewPager;
            }
            case 1: {
                ActivityClubDetailsBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return ((HeaderBinding) binding.header).ivBack;
            }
            case 2: {
                ActivityClubDetailsBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (RecyclerView) binding.recyclerView;
            }
            case 3: {
                // The factory is checked the same way, so this lookup fails until the activity's
                // viewModelFactory field is assigned.
                ViewModelFactory viewModelFactory = activity.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
            default: {
                ActivityClubDetailsBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (LinearLayout) binding.layout;
            }
        }
    }
}
