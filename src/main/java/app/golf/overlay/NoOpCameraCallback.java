package app.golf.overlay;

import com.google.android.gms.maps.GoogleMap;

import logging.Logger2;

/**
 * Camera callback in which n does nothing and t only logs.
 */
public final class NoOpCameraCallback implements GoogleMap.CancelableCallback {
    @Override
    public final void n() {

    }

    @Override
    public final void t() {
        Logger2.log();
    }
}
