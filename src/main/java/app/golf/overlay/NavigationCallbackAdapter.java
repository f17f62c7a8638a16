package app.golf.overlay;

import app.ui.binding.ReflectiveCallHolder;

import kotlin.jvm.functions.Function0;

import tabscallback.TabCallback;

/**
 * Navigation callback that runs the holder's stored callback when
 * navigation event {@code 6} arrives.
 */

public final class NavigationCallbackAdapter extends TabCallback {

    /** Callback holder shared with the service connection. */
    public final ReflectiveCallHolder holder;

    /** Creates an adapter that forwards navigation event 6 to the holder's callback. */
    public NavigationCallbackAdapter(ReflectiveCallHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNavigationEvent(int navigationEvent) {
        // Other events are ignored. The callback is read from the holder on each event, so
        // replacing or clearing it takes effect without a new adapter.
        if (navigationEvent == 6) {
            // Throws ClassCastException if tertiary holds anything other than a Function0.
            Function0 callback = (Function0) holder.tertiary;
            if (callback != null) callback.invoke();
        }
    }
}
