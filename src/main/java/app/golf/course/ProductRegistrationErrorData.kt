/*
 * Holds six mutable field flags, false by default, and combines them into one verdict.
 */
package app.golf.course

data class ProductRegistrationErrorData(
    var isFirstNameEmpty: Boolean = false,
    var isEmailEmpty: Boolean = false,
    var isEmailError: Boolean = false,
    var isStateEmpty: Boolean = false,
    var isProductPurchaseEmpty: Boolean = false,
    var isSerialNumberEmpty: Boolean = false
) {
  /**
   * Any true flag, such as isStateEmpty alone, makes this false.
   */
  fun isAllValuesValid() =
      !(isEmailEmpty || isEmailError || isFirstNameEmpty ||
          isProductPurchaseEmpty || isStateEmpty || isSerialNumberEmpty)
}
