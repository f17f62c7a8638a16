package com.selrenix.precisionpro.presentation.productRegistration

import app.golf.course.ProductRegistrationErrorData
import com.selrenix.precisionpro.PPGApplication
import com.selrenix.precisionpro.data.models.User
import data.storage.AppLevelData
import util.AppComponents

/*
 * The names the product registration screen reads: the app's component holder, the cached user
 * profile as a property, and the form error flags under the names the screen uses.
 */

/** The holder of the app's components (the product registration component is kept there). */
val PPGApplication.Companion.componentManager: AppComponents
    get() = AppComponents.get()

/** The cached user profile. */
val AppLevelData.userProfile: User
    get() = getUserProfile()

/** The e-mail is not empty but badly formed. */
var ProductRegistrationErrorData.emailError: Boolean
    get() = isEmailError
    set(value) {
        isEmailError = value
    }

/** No product purchased is chosen. */
var ProductRegistrationErrorData.productPurchaseEmpty: Boolean
    get() = isProductPurchaseEmpty
    set(value) {
        isProductPurchaseEmpty = value
    }
