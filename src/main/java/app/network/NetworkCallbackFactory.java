/*
 * Produces NetworkMonitor channels: each create() call asks the held ChannelSource to build a new
 * channel and wraps it together with the current context field.
 */
package app.network;

import android.content.Context;

import options.ConnectionOptions;

import rpc.Channel;
import rpc.ChannelFactory;
import rpc.ChannelSource;

import transport.TransportBuilder;

public final class NetworkCallbackFactory extends ChannelFactory {
    /**
     * The constructor leaves this unset, so it must be assigned before create() is called;
     * otherwise the monitor is built with a null context.
     */
    public Context context;
    public final ChannelSource dependency;

    static {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ConnectionOptions defaultOptions = TransportBuilder.DEFAULT_OPTIONS;
        } catch (ClassNotFoundException e) {}
    }

    public NetworkCallbackFactory(ChannelSource dependency) {
        this.dependency = dependency;
    }

    @Override
    public final Channel create() {
        return new NetworkMonitor(this.dependency.build(), this.context);
    }
}
