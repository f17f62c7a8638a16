/*
 * Tracks whether a network connection has already been reported, and on each onAvailable call
 * tells the owning NetworkMonitor's delegate whether this is a first connect or a reconnect.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor owner;
    public boolean wasConnected = false;

    public NetworkAvailabilityCallback(NetworkMonitor owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        boolean wasConnected = this.wasConnected;
        NetworkMonitor owner = this.owner;
        if (wasConnected) {
            owner.delegate.handleReconnect();
        } else {
            owner.delegate.handleConnect();
        }
        // This is set after the delegate call, so a second onAvailable with no onLost in between
        // goes to handleReconnect. After onLost clears the flag, the next onAvailable goes to
        // handleConnect.
        this.wasConnected = true;
    }

    @Override
    public final void onLost(Network network) {
        this.wasConnected = false;
    }
}
