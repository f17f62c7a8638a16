package app.storage

/**
 * A reference to an item kept by the remote store; the work started for it runs on
 * ThreadPoolExecutorHolder.executor.
 */
class RemoteReference
