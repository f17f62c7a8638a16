/*
 * AuthResult carrying an exception's message, or a fallback text, after a failure.
 */
package app.signup;

public final class ErrorMessage extends AuthResult {
   public final String message;

   public ErrorMessage(String message) {
      this.message = message;
   }
}
