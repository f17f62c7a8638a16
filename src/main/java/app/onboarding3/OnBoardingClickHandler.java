/*
 * Turns clicks on the onboarding screen into events on the activity's OnBoardingViewModel:
 * selector 0 sets ActionClickEvent and any other selector sets ContentClickEvent. invoke is the
 * Function1 entry point; it casts its argument to View, delegates to handleClick and returns Unit.
 */
package app.onboarding3;

import android.view.View;

import com.selrenix.precisionpro.presentation.onBoardingSlope.OnBoardingSlopeActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int selector;
    public final OnBoardingSlopeActivity activity;

    public OnBoardingClickHandler(OnBoardingSlopeActivity onBoardingSlopeActivity, int selector) {
        super(1);
        this.selector = selector;
        this.activity = onBoardingSlopeActivity;
    }

    public final void handleClick(View view) {
        OnBoardingSlopeActivity onBoardingSlopeActivity = this.activity;
        switch (this.selector) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                ((OnBoardingViewModel) onBoardingSlopeActivity.viewModel.getValue()).events.setValue(ActionClickEvent.instance);
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ((OnBoardingViewModel) onBoardingSlopeActivity.viewModel.getValue()).events.setValue(ContentClickEvent.instance);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // A non-View argument throws ClassCastException here before handleClick runs; a null one
        // fails the not-null check inside it.
        handleClick((View) obj);
        return unit;
    }
}
