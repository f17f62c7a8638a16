package app.auth;

/**
 * Base of the forgot-password results (SuccessState, ErrorState) that ForgotPassObserver receives.
 */
public abstract class ShowProgressEvent {
}
