/*
 * Validation result telling the screen whether the submit button should be enabled.
 */
package reviewFeedback;

public final class ReviewEnabledState extends ReviewFeedbackState {

    public final boolean enabled;

    public ReviewEnabledState(final boolean enabled) {
        this.enabled = enabled;
    }
}
