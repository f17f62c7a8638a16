// Stand-in (no such public class in play-services-wearable): what the Wearable API's clients share.
// Each is a GoogleApi on the main looper; a listener is held by stubs.wear.WearHost under the key
// GoogleApi's own ListenerHolders give it, so doUnregisterEventListener with that key removes it.
package com.google.android.gms.wearable;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import stubs.wear.WearHost;

abstract class WearableClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    WearableClient(Context context) {
        super(context, Wearable.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    final Task<Void> listen(Object listener, String tag) {
        WearHost.listen(ListenerHolders.createListenerHolder(listener, getLooper(), tag));
        return Tasks.forResult(null);
    }

    final Task<Boolean> unlisten(Object listener, String tag) {
        return doUnregisterEventListener(ListenerHolders.createListenerKey(listener, tag), 0);
    }

    @Override
    public Task<Boolean> doUnregisterEventListener(ListenerHolder.ListenerKey<?> key, int methodKey) {
        return Tasks.forResult(WearHost.unlisten(key));
    }
}
