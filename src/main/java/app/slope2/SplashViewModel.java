/*
 * Splash state: an event stream and a progress counter the countdown timer raises by 20 each tick.
 */
package app.slope2;

import app.base.BaseViewModel;

import app.golf.overlay.SingleEventLiveData;

public final class SplashViewModel extends BaseViewModel {
    public final SingleEventLiveData events = new SingleEventLiveData();
    public int progress;
}
