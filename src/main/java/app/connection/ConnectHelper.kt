package app.connection

/**
 * Helper the connect-device screen may keep while it connects to a device; the screen holds it as
 * an optional field.
 */
class ConnectHelper
