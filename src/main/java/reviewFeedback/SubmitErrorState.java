/*
 * Failure result on submitEvent, holding the text shown in the error dialog.
 */
package reviewFeedback;

public final class SubmitErrorState extends ReviewFeedbackState {

    public final String message;

    public SubmitErrorState(final String message) {
        this.message = message;
    }
}
