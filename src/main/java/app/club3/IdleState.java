/*
 * Stateless UI state with one shared instance, created at class load.
 */
package app.club3;

public final class IdleState extends UiState {
    public static final IdleState instance;

    static {
        instance = new IdleState();
    }
}
