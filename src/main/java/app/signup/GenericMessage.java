package app.signup;

/**
 * Emitted by AuthCallback for any message outside index 4; carries no text.
 */
public final class GenericMessage extends AuthResult {

   // The message is accepted but not kept.
   public GenericMessage(String message) {
      super();
   }
}
