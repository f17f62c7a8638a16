package app.club3;

/**
 * Base of the record-flight-data screen's UI states.
 */
public abstract class UiState implements DateTimeSetListener {
}
