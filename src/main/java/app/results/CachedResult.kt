package app.results

/**
 * A completed task's result as kept by a ResultCache.
 */
class CachedResult
