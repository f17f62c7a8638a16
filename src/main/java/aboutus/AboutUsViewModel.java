/*
 * Holds the events stream that AboutUsClickHandler posts AboutUsClickEvent.INSTANCE to on each
 * non-back click.
 */
package aboutus;

import app.base.BaseViewModel;

import app.golf.overlay.SingleEventLiveData;

public final class AboutUsViewModel extends BaseViewModel
{
    public final SingleEventLiveData events;
    
    public AboutUsViewModel() {
        this.events = new SingleEventLiveData();
    }
}
