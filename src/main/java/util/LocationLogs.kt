@file:JvmName("LocationLogs")

package util

/**
 * Whether location logs are written to the realtime database; read from the "location_logs_enable"
 * setting when the golf course screen opens.
 */
@JvmField
var isLocationLogsEnabled: Boolean = false
