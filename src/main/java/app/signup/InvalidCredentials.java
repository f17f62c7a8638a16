package app.signup;

/**
 * Emitted instead of ErrorMessage for h3.f_2 exceptions in AuthCallback case 3.
 */
public final class InvalidCredentials extends AuthResult {
   public final String message;

   public InvalidCredentials(String message) {
      this.message = message;
   }
}
