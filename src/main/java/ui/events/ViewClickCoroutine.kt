/*
 * Bundles a view click and its enabled flag; invoking it in a scope passes both to the suspend
 * listener.
 */
package ui.events

import android.view.View
import kotlinx.coroutines.CoroutineScope

class ViewClickCoroutine(
    private val listener: suspend CoroutineScope.(View, Boolean) -> Unit,
    private val view: View,
    private val isEnabled: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener(scope, view, isEnabled)
    }
}
