package obderix

/**
 * Posted when the registrations list has been read (from the cache or the server).
 */
object RegistrationsRetrieved : ProductRegistrationsState()
