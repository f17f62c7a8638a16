package app.storage

import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Work for one remote reference, run on the shared executor. It completes [source] with the
 * reference once it has run, or fails it with the exception raised on the way.
 */
class ObrarixShowTask(
    private val reference: RemoteReference,
    private val source: TaskCompletionSource<Any?>,
    private val kind: Int
) : Runnable {
    override fun run() {
        try {
            source.trySetResult(reference)
        } catch (e: Exception) {
            source.trySetException(e)
        }
    }
}
