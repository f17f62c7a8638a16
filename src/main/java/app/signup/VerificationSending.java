/*
 * Singleton AuthResult that SendVerificationEmail sets first, just before VerificationPending.
 */
package app.signup;

public final class VerificationSending extends AuthResult {
   public static final VerificationSending INSTANCE = new VerificationSending();
}
