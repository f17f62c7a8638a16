package com.selrenix.precisionpro.utils

import android.view.View

/**
 * Runs [action] on every tap of this view: `backImage clickWith { onBackPressed() }`.
 */
infix fun View.clickWith(action: () -> Unit) {
    setOnClickListener { action() }
}
