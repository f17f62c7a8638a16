package overlay;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ui.binding.ReflectiveCallHolder;

/**
 * Connection to the browser's Custom Tabs service, bound so the browser starts up before a page
 * is opened in it. Once the service is connected the binding has done its work and is released
 * through the application context kept in appContext.
 */
public final class TabsConnection implements ServiceConnection {
    public final ReflectiveCallHolder owner;

    public Context appContext;

    public TabsConnection(ReflectiveCallHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (appContext != null) {
            appContext.unbindService(this);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
