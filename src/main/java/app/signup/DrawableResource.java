/*
 * AuthResult carrying the confirm-field icon chosen by validateConfirmEmail.
 */
package app.signup;

public final class DrawableResource extends AuthResult {
   public final int drawableRes;

   public DrawableResource(int drawableRes) {
      this.drawableRes = drawableRes;
   }
}
