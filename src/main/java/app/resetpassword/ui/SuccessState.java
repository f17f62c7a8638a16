/*
 * One shared state object that means the password reset succeeded; code tests for it with
 * instanceof.
 */
package app.resetpassword.ui;

public final class SuccessState extends ResetPassState {
    public static final SuccessState INSTANCE = new SuccessState();
}
