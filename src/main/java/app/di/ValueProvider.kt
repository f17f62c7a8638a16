package app.di

/**
 * Supplies one value on demand (see ContextProvider).
 */
fun interface ValueProvider {
    fun provide(): Any?
}
