/*
 * Keeps the application context, not the caller's context, so holding it never keeps an Activity
 * alive.
 */
package app.context;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context.getApplicationContext();
    }
}
