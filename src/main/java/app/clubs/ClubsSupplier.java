/*
 * Supplies lazily created values to ClubsFragment, with kind choosing which value invoke returns.
 * Kind 0 returns the fragment's current binding and throws if it is null. Kinds 1 to 4 read views
 * through getBinding, so they also need onCreateView to have run. Any higher kind returns the view
 * model factory, and throws an uninitialized-property exception if setupViews has not assigned it.
 */
package app.clubs;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.ViewModelFactory;
import app.ui.binding.RecyclerScreenBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ClubsSupplier extends Lambda implements Function0 {
    public final int kind;
    public final ClubsFragment owner;

    public ClubsSupplier(ClubsFragment clubsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.owner = clubsFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ClubsFragment clubsFragment = owner;
        switch (kind) {
            case 0: {
                RecyclerScreenBinding recyclerScreenBinding = clubsFragment.binding;
                // Throws a NullPointerException when the view has not been created yet or has
                // already been destroyed.
                Intrinsics.checkNotNull(recyclerScreenBinding);
                return recyclerScreenBinding;
            }
            case 1: {
                int flags = ClubsFragment.FLAGS;
                return clubsFragment.getBinding().button;
            }
            case 2: {
                int flags = ClubsFragment.FLAGS;
                // The edit icon lives in the included header binding, not in the root layout.
                return (AppCompatImageView) clubsFragment.getBinding().includedLayout.editBagIcon;
            }
            case 3: {
                int flags = ClubsFragment.FLAGS;
                return clubsFragment.getBinding().listContainer;
            }
            case 4: {
                int flags = ClubsFragment.FLAGS;
                return clubsFragment.getBinding().recyclerView;
            }
            default: {
                ViewModelFactory viewModelFactory = clubsFragment.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
        }
    }
}
