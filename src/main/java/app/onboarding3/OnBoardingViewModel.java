package app.onboarding3;

import androidx.lifecycle.i0_2;

import app.golf.overlay.SingleEventLiveData;

public final class OnBoardingViewModel extends i0_2 {
    /**
     * Click handlers set shared singleton event instances here, one per click.
     */
    public final SingleEventLiveData events = new SingleEventLiveData();
}
