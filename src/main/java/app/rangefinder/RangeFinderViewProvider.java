/*
 * Supplies views and the view model factory for the range finder details screen, one Function0
 * class for every kind. invoke maps kind 0 to the battery view, 1 and 2 to getActionButton, 3 to 5
 * to getIconView, 6 to 9 to getTitleView, and any other kind to the activity's ViewModelFactory.
 * Every branch reads the activity field at call time. Invoking before binding or viewModelFactory
 * is assigned throws UninitializedPropertyAccessException; a later call returns whatever the field
 * holds then.
 */
package app.rangefinder;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.rangeFinderDetails.RangeFinderDetailsActivity;
import com.selrenix.precisionpro.views.BatteryPercentageView;

import app.base.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.HeaderBinding;
import app.ui.binding.ScoreTableBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazy provider for the range finder screen; kind selects the view or factory returned.
public final class RangeFinderViewProvider extends Lambda implements Function0 {
    /**
     * Values of 10 and above, and negative values, return the factory from invoke.
     */
    public final int kind;
    public final RangeFinderDetailsActivity activity;

    public RangeFinderViewProvider(RangeFinderDetailsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 1 gets btnSaveChanges. Kind 2 reaches the default branch and gets the view bound as
     * viewBackLine9.
     */
    public final AppCompatButton getActionButton() {
        int kind = this.kind;
        RangeFinderDetailsActivity activity = this.activity;
        switch (kind) {
            case 1:
                {
                    ScoreTableBinding binding = activity.binding;
                    // Turns a read before the binding is assigned into an
                    // UninitializedPropertyAccessException naming binding; the throw after it is
                    // never reached because that call throws.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return binding.btnSaveChanges;
                }
            default:
                {
                    ScoreTableBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The bound field is cast to AppCompatButton, so a view of another type there
                    // throws ClassCastException.
                    return (AppCompatButton) binding.viewBackLine9;
                }
        }
    }

    /**
     * Kinds 3, 4 and 5 map to the header back icon, ivBackFromScoreCard and llSelectedLabelsLines. Kind 5
     * relies on the default branch.
     */
    public final AppCompatImageView getIconView() {
        int kind = this.kind;
        RangeFinderDetailsActivity activity = this.activity;
        switch (kind) {
            case 3:
                {
                    ScoreTableBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // roundScoreViewPager is treated as a HeaderBinding, and its ivBack icon is
                    // returned.
                    return ((HeaderBinding) binding.roundScoreViewPager).ivBack;
                }
            case 4:
                {
                    ScoreTableBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return (AppCompatImageView) binding.ivBackFromScoreCard;
                }
            default:
                {
                    ScoreTableBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return (AppCompatImageView) binding.llSelectedLabelsLines;
                }
        }
    }

    /**
     * Kinds 6, 7 and 8 return the header title, tvBack9Label and tvBackLineScore. Kind 9 has no
     * case and falls to the default, returning tvFront9Label.
     */
    public final AppCompatTextView getTitleView() {
        int kind = this.kind;
        RangeFinderDetailsActivity activity = this.activity;
        switch (kind) {
            case 6:
                {
                    ScoreTableBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return ((HeaderBinding) binding.roundScoreViewPager).tvHeaderTitle;
                }
            case 7:
                {
                    ScoreTableBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return binding.tvBack9Label;
                }
            case 8:
                {
                    ScoreTableBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return binding.tvBackLineScore;
                }
            default:
                {
                    ScoreTableBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return binding.tvFront9Label;
                }
        }
    }

    /**
     * Example: kind 4 goes to getIconView and returns ivBackFromScoreCard; kind 12 matches no case
     * and returns the factory.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        RangeFinderDetailsActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    ScoreTableBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Kind 0 is the only view read inline, cast to BatteryPercentageView.
                    return (BatteryPercentageView) binding.tvFrontLineScore;
                }
            case 1:
                return getActionButton();
            case 2:
                return getActionButton();
            case 3:
                return getIconView();
            case 4:
                return getIconView();
            case 5:
                return getIconView();
            case 6:
                return getTitleView();
            case 7:
                return getTitleView();
            case 8:
                return getTitleView();
            case 9:
                return getTitleView();
            default:
                {
                    ViewModelFactory viewModelFactory = activity.viewModelFactory;
                    // Same guard as for binding, applied to the factory field, so the factory must
                    // be assigned before this kind is invoked.
                    if (viewModelFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    return viewModelFactory;
                }
        }
    }
}
