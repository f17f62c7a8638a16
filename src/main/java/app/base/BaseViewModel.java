/*
 * Base view model that gives subclasses a shared Boolean loading signal and a started flag.
 */
package app.base;

import androidx.lifecycle.ViewModel;

import app.golf.overlay.SingleEventLiveData;

public class BaseViewModel extends ViewModel {
    public final SingleEventLiveData<Boolean> loading = new SingleEventLiveData<>();

    public boolean started;
}
