package app.golfcourse.providers

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The record-round sheet's touch hook (Anko's onTouch): every touch on the view runs the suspend
 * handler (a SuspendLambda taking the scope, the view and the MotionEvent) on the main thread;
 * the touch itself is not consumed, so the view's click still fires.
 */
object TouchExtensions {
    @JvmStatic
    fun setTouchHandler(view: View, handler: Function4<*, *, *, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val block = handler as suspend CoroutineScope.(View, MotionEvent) -> Unit
        view.setOnTouchListener { touched, event ->
            val copy = MotionEvent.obtain(event)
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    block(touched, copy)
                } finally {
                    copy.recycle()
                }
            }
            false
        }
    }
}
