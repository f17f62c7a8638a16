/*
 * Singleton AuthResult that EmitAccountCreated sets after logging the new user in.
 */
package app.signup;

public final class AccountCreated extends AuthResult {
   public static final AccountCreated INSTANCE = new AccountCreated();
}
