package injection;

/**
 * Module of the product registration component. Everything the screen needs comes from the main
 * component's providers.
 */
public final class ProductRegistrationModule {
}
