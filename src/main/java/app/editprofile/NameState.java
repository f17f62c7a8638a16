/*
 * UI state subtype carrying one name string, set at construction.
 */
package app.editprofile;

public final class NameState extends UiState {
    public final String name;

    public NameState(String name) {
        this.name = name;
    }
}
