package app.editprofile;

/**
 * Base of the edit-profile screen states (NameState, UserState, ErrorState, ...).
 */
public abstract class UiState {
}
