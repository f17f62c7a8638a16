/*
 * Lazy supplier for SelectClubActivity, with kind choosing what it returns: kinds 0 to 3 give the
 * container, button, recycler view and text view from the activity's binding, and any other kind
 * gives the activity's navigator as its ViewModelFactory. Each branch reads the activity field at
 * call time and throws UninitializedPropertyAccessException while that field is still null. The
 * supplier must therefore not run before the activity has set its binding or factory.
 */
package app.britenex;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenix.precisionpro.presentation.club.selectClub.SelectClubActivity;

import app.base.ViewModelFactory;
import app.ble.util.ClubBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClubViewProvider extends Lambda implements Function0 {
    public final SelectClubActivity activity;
    public final int kind;

    public ClubViewProvider(SelectClubActivity selectClubActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = selectClubActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SelectClubActivity selectClubActivity = this.activity;
        switch (i) {
            case 0:
                // The cast fixes the view type the caller receives for this kind.
                ClubBinding clubBinding = selectClubActivity.activityBinding;
                if (clubBinding != null) {
                    return (ConstraintLayout) clubBinding.container;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ClubBinding clubBinding2 = selectClubActivity.activityBinding;
                if (clubBinding2 != null) {
                    return (AppCompatButton) clubBinding2.button;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ClubBinding clubBinding3 = selectClubActivity.activityBinding;
                if (clubBinding3 != null) {
                    return (RecyclerView) clubBinding3.recyclerView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                ClubBinding clubBinding4 = selectClubActivity.activityBinding;
                if (clubBinding4 != null) {
                    return (AppCompatTextView) clubBinding4.textView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // The default branch reads the navigator field rather than the binding.
                ViewModelFactory viewModelFactory = selectClubActivity.navigator;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
