// Stand-in for com.google.android.gms.wearable.DataEventBuffer (play-services-wearable needs Play
// services): the type of a data change; the code reads nothing from it.
package com.google.android.gms.wearable;

public class DataEventBuffer {
}
