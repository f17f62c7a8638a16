/*
 * Returns one of the record-round activity's views, or its view model factory, chosen by kind: 0
 * the ConstraintLayout held in m, 1 the CardSliderViewPager held in n, 2 and 3 header images, 4
 * the header title, and any other value the factory. Each access throws
 * UninitializedPropertyAccessException while the activity field it reads is still unset. Call
 * invoke only after binding, or viewModelFactory for the last case, has been assigned.
 */
package app.recordround;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.v_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.ViewModelFactory;
import app.ui.binding.HeaderBinding;
import com.github.islamkhsh.CardSliderViewPager;
import com.selrenix.precisionpro.presentation.score.recordHole.RecordRoundActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordRoundViewProvider extends Lambda implements Function0 {
    public final int kind;
    public final RecordRoundActivity activity;

    public RecordRoundViewProvider(RecordRoundActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 2 gets the header's back image and every other kind its right image; invoke sends kinds
     * 2 and 3 here, so kind 3 yields ivRight.
     */
    public final AppCompatImageView getImageView() {
        switch (kind) {
            case 2: {
                v_2 binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The header views come from the header binding held in o, cast to HeaderBinding.
                return ((HeaderBinding) binding.o).ivBack;
            }
            default: {
                v_2 binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return ((HeaderBinding) binding.o).ivRight;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                v_2 binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (ConstraintLayout) binding.m;
            }
            case 1: {
                v_2 binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (CardSliderViewPager) binding.n;
            }
            case 2:
                return getImageView();
            case 3:
                return getImageView();
            case 4: {
                v_2 binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return ((HeaderBinding) binding.o).tvHeaderTitle;
            }
            default: {
                ViewModelFactory factory = this.activity.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return factory;
            }
        }
    }
}
