/*
 * Stateless UI state marker, used through the shared INSTANCE constant.
 */
package app.editprofile;

public final class CancelledState extends UiState {

    public static final CancelledState INSTANCE = new CancelledState();
}
