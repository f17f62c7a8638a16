// Stand-in for com.google.android.gms.wearable.DataClient (needs Play services): listeners are held
// by stubs.wear.WearHost; the watch shares no data items, so none is told of a change.
package com.google.android.gms.wearable;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public class DataClient extends WearableClient {
    public interface OnDataChangedListener {
        void onDataChanged(DataEventBuffer dataEvents);
    }

    DataClient(Context context) {
        super(context);
    }

    public Task<Void> addListener(OnDataChangedListener listener) {
        return listen(listener, "DataListener");
    }

    public Task<Boolean> removeListener(OnDataChangedListener listener) {
        return unlisten(listener, "DataListener");
    }
}
