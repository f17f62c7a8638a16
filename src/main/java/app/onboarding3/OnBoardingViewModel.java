/*
 * Holds the one SingleEventLiveData into which the onboarding click handlers set their events.
 */
package app.onboarding3;

import androidx.lifecycle.ViewModel;

import app.golf.overlay.SingleEventLiveData;

public final class OnBoardingViewModel extends ViewModel {
    public final SingleEventLiveData events = new SingleEventLiveData();
}
