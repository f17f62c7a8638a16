package base

/**
 * Holds the callback a screen gives for its permission requests (Callbacks.DEFAULT when the
 * screen has none of its own).
 */
class PermissionHandler(val callback: Any?)
