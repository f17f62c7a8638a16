package app.golf.overlay

import com.selrenix.precisionpro.data.models.CustomReport

/**
 * The overlay's name for one saved custom report (the list SaveReportsCoroutine stores).
 */
typealias GPSReports = CustomReport
