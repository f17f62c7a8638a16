// Stand-in for com.google.android.gms.wearable.MessageClient (needs Play services): messages go to
// stubs.wear.WearHost's watch, which records them; the watch's messages reach the listeners added
// here on the main thread.
package com.google.android.gms.wearable;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import stubs.wear.WearHost;

public class MessageClient extends WearableClient {
    public interface OnMessageReceivedListener {
        void onMessageReceived(MessageEvent messageEvent);
    }

    MessageClient(Context context) {
        super(context);
    }

    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        return WearHost.toWatch(nodeId, path, data);
    }

    public Task<Void> addListener(OnMessageReceivedListener listener) {
        return listen(listener, "MessageListener");
    }

    public Task<Boolean> removeListener(OnMessageReceivedListener listener) {
        return unlisten(listener, "MessageListener");
    }
}
