package com.bumptech.glide

/**
 * This time in milliseconds as the date buttons show it (the same form as formatDate), e.g. for
 * the date of birth on the edit-profile screen.
 */
fun Long.convertMillisToString(): String = formatDate(this)
