/*
 * Stateless validation result for text that is blank after trimming, shared as one instance.
 */
package reviewFeedback;

public final class EmptyInputState extends ReviewFeedbackState {
    public static final EmptyInputState INSTANCE = new EmptyInputState();
}
