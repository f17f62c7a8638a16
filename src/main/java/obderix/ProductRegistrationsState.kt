package obderix

/**
 * States of the product registration view model's registrationState.
 */
sealed class ProductRegistrationsState
