package com.selrenix.precisionpro.utils

/**
 * A request that answers once, through [onSuccess] with its result or [onError] with the failure.
 */
typealias Request<T> = (onSuccess: (T) -> Unit, onError: (Exception) -> Unit) -> Unit

/**
 * Runs this request with the two callbacks.
 */
fun <T> Request<T>.execute(onSuccess: (T) -> Unit, onError: (Exception) -> Unit) {
    invoke(onSuccess, onError)
}
