/*
 * Turns onboarding clicks into view-model events, choosing one of two behaviours by the kind given
 * at construction. Both fetch the activity's view model at click time and push an event into its
 * events stream for the activity to observe.
 */
package app.onboarding;

import android.view.View;

import com.selrenix.precisionpro.presentation.onBoarding.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnBoardingClickListener extends Lambda implements Function1 {
    public final int kind;
    public final OnBoardingActivity activity;

    public OnBoardingClickListener(OnBoardingActivity onBoardingActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = onBoardingActivity;
    }

    /**
     * Kind 0 clears the logged-in flag and posts ResultHolder.instance; any other kind, for
     * example 1, posts OnBoardingNextEvent.instance.
     */
    public final void onClick(View view) {
        int i = this.kind;
        OnBoardingActivity activity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                OnBoardingViewModel viewModel = (OnBoardingViewModel) activity.viewModel.getValue();
                // The flag is written before the event is posted, so whatever reacts to the event
                // reads the logged-out state.
                viewModel.appData.setUserLoggedIn(false);
                viewModel.events.setValue(ResultHolder.instance);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                OnBoardingViewModel viewModel = (OnBoardingViewModel) activity.viewModel.getValue();
                viewModel.events.setValue(OnBoardingNextEvent.instance);
                return;
            }
        }
    }

    /**
     * Function1 entry point: both branches forward to onClick and return Unit, so kind only
     * matters inside onClick.
     */
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onClick(view);
                return unit;
            default:
                onClick(view);
                return unit;
        }
    }
}
