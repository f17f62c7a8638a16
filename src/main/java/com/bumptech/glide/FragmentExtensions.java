package com.bumptech.glide;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The app's fragment click helper (not part of Glide): each click calls action with the clicked
 * view.
 */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    public static void setOnClick(View view, Function1 action) {
        view.setOnClickListener(v -> action.invoke(v));
    }
}
