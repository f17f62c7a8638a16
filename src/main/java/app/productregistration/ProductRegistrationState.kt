package app.productregistration

import com.selrenix.precisionpro.data.models.User

/**
 * What the product registration screen shows next: the user's details to fill the form, a
 * successful new or updated registration, or an error message.
 */
sealed class ProductRegistrationState

/** The signed-in user's details for the form. */
class UserState(@JvmField val user: User) : ProductRegistrationState()

/** A new registration was saved. */
object NewRegistrationState : ProductRegistrationState()

/** An existing registration was updated. */
object UpdateRegistrationState : ProductRegistrationState()

/** Saving failed; message is shown in an error dialog. */
class ErrorState(@JvmField val message: String?) : ProductRegistrationState()
