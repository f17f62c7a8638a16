// Stand-in for com.google.android.gms.wearable.Node (play-services-wearable needs Play services):
// a device connected to the phone, here stubs.wear.WearHost's watch.
package com.google.android.gms.wearable;

public interface Node {
    String getId();
}
