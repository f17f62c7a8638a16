/*
 * A ViewModel with no fields or methods of its own.
 */
package onboarding;

import androidx.lifecycle.ViewModel;

import app.golf.overlay.SingleEventLiveData;

public final class OnBoardingViewModel extends ViewModel {
    public OnBoardingViewModel() {
        new SingleEventLiveData();
    }
}
