// Stand-in for com.google.android.gms.wearable.CapabilityInfo (play-services-wearable needs Play
// services): the type of a capability change; the code reads nothing from it.
package com.google.android.gms.wearable;

public interface CapabilityInfo {
}
