package extensions

/**
 * An average as shown in a report row: a missing average (empty text) shows as "--", the same
 * text as R.string.double_dash.
 */
fun String?.toAverageString(): String = if (this.isNullOrEmpty()) "--" else this
