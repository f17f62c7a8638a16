/*
 * UI state subtype that carries a single boolean value, fixed at construction.
 */
package app.editprofile;

public final class BooleanState extends UiState {
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }
}
