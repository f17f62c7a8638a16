package producers

import androidx.lifecycle.ViewModelStore

/**
 * Gives the ViewModelStore a lazily created view model lives in (the fragment's own or its
 * activity's).
 */
typealias ViewModelStoreProducer = () -> ViewModelStore
