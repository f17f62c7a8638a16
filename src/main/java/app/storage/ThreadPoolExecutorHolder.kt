package app.storage

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The shared background executor for storage work.
 */
object ThreadPoolExecutorHolder {
    @JvmField
    val executor: ThreadPoolExecutor = ThreadPoolExecutor(
        0, 4, 30L, TimeUnit.SECONDS, LinkedBlockingQueue()
    )
}
