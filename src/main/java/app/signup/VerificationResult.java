/*
 * AuthResult posted by an unflagged EmailVerificationCheck, holding the verified state.
 */
package app.signup;

public final class VerificationResult extends AuthResult {
   public final boolean verified;

   public VerificationResult(boolean verified) {
      this.verified = verified;
   }
}
