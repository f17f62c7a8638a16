package com.bumptech.glide

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A date in milliseconds as the forms show it, e.g. "March 05, 1980". Locale.ENGLISH keeps the
 * month names the same on every device, as parseDateMillis expects.
 */
fun formatDate(timeInMillis: Long): String =
    SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(Date(timeInMillis))
