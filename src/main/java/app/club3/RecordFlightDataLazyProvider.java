/*
 * Supplies, on demand, views and objects of the record flight data screen, plus the action that
 * closes it. invoke picks by index: 0 and 1 return a toolbar image via getToolbarIcon, 2 the
 * LockableViewPager, 4 the title text view, 5 the view model factory, and 3 finishes the screen.
 * Any other value returns the LinearLayout held in the binding's endView. Each lookup reads the
 * activity's binding or factory at call time, so an early call throws the Kotlin
 * uninitialized-property exception.
 */
package app.club3;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.slope.recordFlightData.RecordFlightDataActivity;
import com.selrenix.precisionpro.views.LockableViewPager;

import app.base.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import databinding.ActivityAboutUsBinding;

/**
 * Lazy views and actions of the record flight data screen, selected by {@code index};
 * index 3 closes the screen with the saved result.
 */
public final class RecordFlightDataLazyProvider extends Lambda implements Function0 {
    public final int index;

    public final RecordFlightDataActivity activity;

    public RecordFlightDataLazyProvider(RecordFlightDataActivity recordFlightDataActivity, int i) {
        super(0);
        this.index = i;
        this.activity = recordFlightDataActivity;
    }

    /**
     * Index 0 returns the image in the nested binding's startView, and every other index, in
     * practice 1 from invoke, returns the one in its centerView. Both casts assume that nested
     * binding holds AppCompatImageView children.
     */
    public final AppCompatImageView getToolbarIcon() {
        switch (this.index) {
            case 0: {
                ActivityAboutUsBinding activityAboutUsBinding = this.activity.binding;
                if (activityAboutUsBinding != null) {
                    return (AppCompatImageView) ((ActivityAboutUsBinding) activityAboutUsBinding.startView).startView;
                }
                // The helper always throws; the following throw null only marks the branch as
                // ending for the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ActivityAboutUsBinding activityAboutUsBinding2 = this.activity.binding;
                if (activityAboutUsBinding2 != null) {
                    return (AppCompatImageView) ((ActivityAboutUsBinding) activityAboutUsBinding2.startView).centerView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return getToolbarIcon();
            case 1:
                return getToolbarIcon();
            case 2: {
                ActivityAboutUsBinding activityAboutUsBinding = this.activity.binding;
                if (activityAboutUsBinding != null) {
                    return (LockableViewPager) activityAboutUsBinding.centerView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // SaveFlightDataClickHandler posts this case after its 4000 ms delay on the last club
            // card. It clears the loading flag raised before the delay. It then sets result code
            // 108 with saved_ball_flight_data set to true before finishing, so the caller receives
            // the result only once the screen closes.
            case 3: {
                this.activity.getViewModel().loading.setValue(Boolean.FALSE);
                Intent intent = new Intent();
                intent.putExtra("saved_ball_flight_data", true);
                this.activity.setResult(108, intent);
                this.activity.finish();
                return Unit.INSTANCE;
            }
            case 4: {
                ActivityAboutUsBinding activityAboutUsBinding2 = this.activity.binding;
                if (activityAboutUsBinding2 != null) {
                    return (AppCompatTextView) ((ActivityAboutUsBinding) activityAboutUsBinding2.startView).titleView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Returns the injected factory itself rather than a view model, and throws if
            // injection has not happened before the first call.
            case 5: {
                ViewModelFactory viewModelFactory = this.activity.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            default: {
                ActivityAboutUsBinding activityAboutUsBinding3 = this.activity.binding;
                if (activityAboutUsBinding3 != null) {
                    return (LinearLayout) activityAboutUsBinding3.endView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
