package obderix

/**
 * Posted when the registrations could not be fetched.
 */
object RegistrationsFailure : ProductRegistrationsState()
