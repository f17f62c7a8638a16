package com.selrenix.precisionpro.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date texts of the profile screens.
 */
object DateExtensions {
    /**
     * A date of birth in milliseconds as the profile shows it, e.g. "March 05, 1980".
     */
    @JvmStatic
    fun getFormattedDOBDateInMillis(dobInMillis: Long): String =
        SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(Date(dobInMillis))
}
