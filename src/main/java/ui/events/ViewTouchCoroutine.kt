/*
 * Bundles a touch event and its view; invoking it in a coroutine scope passes both to the suspend
 * listener.
 */
package ui.events

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope

class ViewTouchCoroutine(
    private val listener: suspend CoroutineScope.(View, MotionEvent) -> Unit,
    private val view: View,
    private val event: MotionEvent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener(scope, view, event)
    }
}
