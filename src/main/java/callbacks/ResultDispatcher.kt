package callbacks

/**
 * A result source that delivers its outcome to one of two callbacks.
 */
interface ResultDispatcher {
    fun dispatch(immediate: Boolean, onSuccess: (Any?) -> Unit, onFailure: (Any?) -> Unit)
}
