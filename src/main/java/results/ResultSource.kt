package results

/**
 * An operation whose outcome is handed to a success or a failure callback (implemented as a
 * callbacks.ResultDispatcher).
 */
interface ResultSource
