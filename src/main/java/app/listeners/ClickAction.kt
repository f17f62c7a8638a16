package app.listeners

/**
 * A tap handler that needs no view: onAction runs the tap's action.
 */
fun interface ClickAction {
    fun onAction()
}
