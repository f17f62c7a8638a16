/*
 * Bridges Android's bind callbacks to a shared ReflectiveCallHolder. handleConnection wraps the
 * binder in a TabsService, builds a MultiHolder, picks a navigation callback and tries to open a
 * session. onServiceDisconnected clears both slots that the connect path fills. appContext must be
 * assigned before the system calls onServiceConnected, or requireContext throws.
 */
package app.golf.overlay;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.actionmode.MultiHolder;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ReflectiveCallHolder;

import kotlin.jvm.functions.Function0;

import session.ActivityAboutUsBinding;
import session.SessionCallback;

import tabscallback.TabCallback;

import tabsservice.TabsService;
import tabsservice.TabsServiceProxy;
import tabsservice.TabsServiceStub;

/**
 * Service connection for the Custom Tabs service. On connect it stores the
 * connection holder and, when a session could be started, the session in the
 * supplied {@link ReflectiveCallHolder}.
 */

public final class CustomTabsServiceConnection implements ServiceConnection{

    public final ReflectiveCallHolder holder;
    public Context appContext;

    /** Creates a service connection that updates the supplied callback holder on bind/unbind. */
    public CustomTabsServiceConnection(ReflectiveCallHolder holder){
        this.holder = holder;
    }

    /** Returns the given context. Throws {@link IllegalStateException} if it is missing. */
    private static Context requireContext(Context context) {
        if (context == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        return context;
    }

    public final void handleConnection(ComponentName componentName, IBinder boundService) {
        // Called only for its null check; the returned value is discarded and the field is read
        // again below.
        requireContext(appContext);
        int stubId = TabsServiceStub.ID;
        ActivityAboutUsBinding session = null;
        TabsService service;
        if (boundService == null) {
            service = null;
        } else {
            // A binder from the same process returns its local TabsService directly; otherwise
            // calls go through a TabsServiceProxy wrapping the binder.
            IInterface localInterface = boundService.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            service = localInterface != null && localInterface instanceof TabsService ? (TabsService) localInterface : new TabsServiceProxy(boundService);
        }
        Context appContext = this.appContext;
        MultiHolder connectionHolder = new MultiHolder(this, service, componentName, appContext);
        // This check runs after the MultiHolder is built but before the holder is written, so a
        // null name fails while the holder is still unchanged.
        Intrinsics.checkNotNullParameter(componentName, "name");
        ReflectiveCallHolder holder = this.holder;
        // With no stored callback a plain TabCallback is used; otherwise the adapter forwards
        // navigation event 6 to the stored callback.
        final TabCallback cb = (Function0) holder.tertiary == null ? new TabCallback() : new NavigationCallbackAdapter(holder);
        // The connection is stored before the session attempt, so it remains available even when
        // no session starts.
        holder.primary = connectionHolder;
        SessionCallback sessionCallback = new SessionCallback(cb);
        // The session stays null when the service refuses it or the call fails.
        startSession: {
            try {
                if (!((TabsServiceProxy) (TabsService) connectionHolder.service).newSession(sessionCallback)) {
                    break startSession;
                }
            } catch (RemoteException e) {
                break startSession;
            }
            TabsService connectedService = (TabsService) connectionHolder.service;
            ComponentName connectedName = (ComponentName) connectionHolder.componentName;
            session = new ActivityAboutUsBinding(connectedService, sessionCallback, connectedName);
        }
        // This slot is always written, so a reconnect that fails to start a session replaces any
        // earlier session with null.
        holder.secondary = session;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder boundService) {
       handleConnection(componentName,boundService);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Only these two slots are cleared on disconnect; tertiary, the stored callback, is left
        // in place for the next connection.
        ReflectiveCallHolder holder = this.holder;
        holder.primary = null;
        holder.secondary = null;
    }
}
