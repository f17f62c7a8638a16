/*
 * UI state subtype built from a message that must not be null.
 */
package app.editprofile;

public final class ErrorState extends UiState {
    public ErrorState(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
    }
}
