package com.bumptech.glide;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds a click action to a view. A tap that follows the last accepted one within 800 ms is
 * dropped, so a double tap runs the action once.
 */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void setClick(View view, final Function1 action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClickTime < 800L) {
                    return;
                }
                lastClickTime = now;
                action.invoke(v);
            }
        });
    }
}
