package app.di

import javax.inject.Provider

/**
 * Supplies one value on demand (see ContextProvider); as a javax.inject Provider it can be scoped
 * with DoubleCheck like the generated factories.
 */
interface ValueProvider : Provider<Any?> {
    fun provide(): Any?

    override fun get(): Any? = provide()
}
