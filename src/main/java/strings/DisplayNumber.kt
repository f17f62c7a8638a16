package strings

/**
 * A formatted number as the app shows it: whatever the device locale, the decimal mark is a dot
 * ("33,33" shows "33.33").
 */
fun String.toDisplayNumber(): String = this.replace(',', '.')
