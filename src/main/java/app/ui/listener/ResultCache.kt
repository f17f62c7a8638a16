package app.ui.listener

import app.results.CachedResult
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the latest result of a task; the completion callback stores it, or clears it after an
 * error.
 */
class ResultCache {
    val latest = AtomicReference<CachedResult?>()
}
