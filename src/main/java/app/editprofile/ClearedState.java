/*
 * Stateless UI state marker, used through the shared INSTANCE constant.
 */
package app.editprofile;

public final class ClearedState extends UiState {

    public static final ClearedState INSTANCE = new ClearedState();
}
