package modules;

/**
 * Module of the record-flight-data component. Everything the screen needs comes from the main
 * component's providers.
 */
public final class RecordFlightDataModule {
}
