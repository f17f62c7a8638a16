/*
 * Stateless success result on submitEvent, shared as one instance.
 */
package reviewFeedback;

public final class SubmitSuccessState extends ReviewFeedbackState {
    public static final SubmitSuccessState INSTANCE = new SubmitSuccessState();
}
