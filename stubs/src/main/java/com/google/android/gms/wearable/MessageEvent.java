// Stand-in for com.google.android.gms.wearable.MessageEvent (play-services-wearable needs Play
// services): a message from the watch, as stubs.wear.WearHost hands it to the app's listeners.
package com.google.android.gms.wearable;

public interface MessageEvent {
    String getPath();

    byte[] getData();

    String getSourceNodeId();
}
