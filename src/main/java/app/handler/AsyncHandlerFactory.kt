/*
 * Builds handlers whose messages are asynchronous, so synchronization barriers do not hold them
 * back, choosing the reflective route by API level.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/** Creates asynchronous handlers. */
object AsyncHandlerFactory {
    init {
        // Builds the main thread asynchronous handler once; a failure is ignored.
        runCatching { AsyncHandler(createMainHandler(Looper.getMainLooper())) }
            .getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= 28) {
        Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE
        ).newInstance(looper, null, true)
    } catch (ignore: NoSuchMethodException) {
        Handler(looper)
    }
}
