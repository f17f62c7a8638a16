package app.resetpassword.ui;

/**
 * Base of the reset-password screen states (DrawableState, ErrorState, SuccessState).
 */
public abstract class ResetPassState {
}
