package utils

import android.util.Patterns

/**
 * True when [email] has the form of an e-mail address.
 */
fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
