package app.club3;

/**
 * Type the record-flight-data observer reads the uiState values as; every UiState is one.
 */
public interface DateTimeSetListener {
}
