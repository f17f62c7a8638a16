package app.auth

import app.golf.overlay.SingleEventLiveData

/**
 * ActionLambda's name for handing a one-off event to a screen's event LiveData (on the main
 * thread, like the other view-model events): the same as setting its value.
 */
fun <T> SingleEventLiveData<T>.postEvent(event: T) {
    value = event
}
