package app.golf.overlay;

import com.google.android.gms.maps.GoogleMap;

import logging.Logger2;

/**
 * Camera callback in which onCancel does nothing and onFinish only logs.
 */
public final class NoOpCameraCallback implements GoogleMap.CancelableCallback {
    @Override
    public final void onCancel() {

    }

    @Override
    public final void onFinish() {
        Logger2.log();
    }
}
