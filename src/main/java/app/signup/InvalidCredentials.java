package app.signup;

/**
 * Emitted instead of ErrorMessage for com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException exceptions in AuthCallback case 3.
 */
public final class InvalidCredentials extends AuthResult {
   public final String message;

   public InvalidCredentials(String message) {
      this.message = message;
   }
}
