/*
 * Stateless UI state marker, used through the shared INSTANCE constant.
 */
package app.editprofile;

public final class EmptyState extends UiState {

    public static final EmptyState INSTANCE = new EmptyState();
}
