/*
 * Singleton AuthResult that SendVerificationEmail sets right after VerificationSending.
 */
package app.signup;

public final class VerificationPending extends AuthResult {
   public static final VerificationPending INSTANCE = new VerificationPending();
}
