package obderix;

/**
 * Base of the product registrations listing states.
 */
public abstract class UiState {
}
