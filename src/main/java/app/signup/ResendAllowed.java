/*
 * Singleton AuthResult set by VerificationAction case 1 once the resend delay ends.
 */
package app.signup;

public final class ResendAllowed extends AuthResult {
   public static final ResendAllowed INSTANCE = new ResendAllowed();
}
