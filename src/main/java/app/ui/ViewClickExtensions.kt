package app.ui

import android.view.View
import com.bumptech.glide.f_2

/**
 * The short click-binding name the settings and select-device screens call on a view
 * (`view.c0(handler)`): binds the click action through f_2.c0.
 */
fun View.c0(action: (View) -> Any?) = f_2.c0(this, action)
