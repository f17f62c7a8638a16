/*
 * Bundles one seek bar change with its suspend listener; invoking it in a coroutine scope calls
 * the listener with those values.
 */
package ui.events

import android.widget.SeekBar
import kotlinx.coroutines.CoroutineScope

class SeekBarChangeCoroutine(
    private val listener: suspend CoroutineScope.(SeekBar?, Int, Boolean) -> Unit,
    private val seekBar: SeekBar,
    private val progress: Int,
    private val fromUser: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        listener(scope, seekBar, progress, fromUser)
    }
}
