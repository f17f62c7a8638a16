package com.bumptech.glide

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Click and touch helpers for the screens. onSingleClick runs [action] for a tap but drops a
 * second tap that follows within 800 ms. S runs a coroutine handler (scope, view, event) on the
 * main thread for every touch event of the view and lets the event go on to the view.
 */
fun View.onSingleClick(action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 800L) {
            return@setOnClickListener
        }
        lastClickTime = now
        action(view)
    }
}

@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun View.S(handler: (Any?, Any?, Any?, Any?) -> Any?) {
    val touchHandler = handler as suspend CoroutineScope.(View, MotionEvent) -> Unit
    setOnTouchListener { view, event ->
        val eventCopy = MotionEvent.obtain(event)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                touchHandler(view, eventCopy)
            } finally {
                eventCopy.recycle()
            }
        }
        false
    }
}

/**
 * The app's click extension as the Kotlin screens call it (view.c0(SomeClickHandler(...))): the
 * handler runs for every tap. Java click classes implement raw Function1, so the result is Any?.
 */
fun View.c0(action: (View) -> Any?) {
    setOnClickListener { action(it) }
}
