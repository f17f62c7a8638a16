/*
 * Groups mutable boolean flags for form fields, all false by default; since each is a var, one
 * instance can be filled in step by step and compared or copied as a whole.
 */
package app.golf.course

data class ErrorData(
    var isFullNameEmpty: Boolean = false,
    var isFirstNameEmpty: Boolean = false,
    var isLastNameEmpty: Boolean = false,
    var isNameEmpty: Boolean = false,
    var isPhoneEmpty: Boolean = false,
    var isPhoneError: Boolean = false,
    var isEmailEmpty: Boolean = false,
    var isEmailError: Boolean = false,
    var isConfirmEmailError: Boolean = false,
    var isPasswordEmpty: Boolean = false,
    var isPasswordError: Boolean = false,
    var isConfirmPassError: Boolean = false
)
