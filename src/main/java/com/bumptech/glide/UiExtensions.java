package com.bumptech.glide;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * View helpers of the personal-info questions (the app's own code, not Glide's).
 */
public final class UiExtensions {
    private UiExtensions() {
    }

    /**
     * Runs action with the tapped view on every click.
     */
    public static void setOnClick(View view, Function1 action) {
        view.setOnClickListener(v -> action.invoke(v));
    }
}
