/*
 * Singleton AuthResult posted when a flagged EmailVerificationCheck finds the email verified.
 */
package app.signup;

public final class EmailVerified extends AuthResult {
   public static final EmailVerified INSTANCE = new EmailVerified();
}
