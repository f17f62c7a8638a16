/*
 * Lazily fetches a ViewModel of the given class from a ViewModelProvider built from the produced
 * store and factory, then caches it so later reads return that same instance.
 */
package androidx.lifecycle

import kotlin.reflect.KClass

class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    private var cachedValue: VM? = null
    override fun isInitialized(): Boolean {
        return cachedValue != null
    }

    override val value: VM
        get() {
            var cachedValue = this.cachedValue
            // The producers run only while nothing is cached, factory first and then store.
            if (cachedValue == null) {
                val factory = factoryProducer()
                val store = storeProducer()
                cachedValue = ViewModelProvider(store, factory).get(
                    viewModelClass.java
                )
                this.cachedValue = cachedValue
                return cachedValue
            }
            return cachedValue
        }
}
