package reviewFeedback;

/**
 * Base of the review feedback screen's states.
 */
public abstract class ReviewFeedbackState {
}
