// Stand-in for com.google.android.gms.wearable.CapabilityClient (needs Play services): listeners are
// held by stubs.wear.WearHost; the watch announces no capabilities, so none is told of a change.
package com.google.android.gms.wearable;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

public class CapabilityClient extends WearableClient {
    public static final int FILTER_REACHABLE = 1;

    public interface OnCapabilityChangedListener {
        void onCapabilityChanged(CapabilityInfo capabilityInfo);
    }

    CapabilityClient(Context context) {
        super(context);
    }

    public Task<Void> addListener(OnCapabilityChangedListener listener, Uri uri, int filterType) {
        return listen(listener, "CapabilityListener");
    }

    public Task<Boolean> removeListener(OnCapabilityChangedListener listener) {
        return unlisten(listener, "CapabilityListener");
    }
}
