package app.signup;

/**
 * Base of the sign-up, e-mail verification and change-e-mail results in AccountViewModel.authResults.
 */
public abstract class AuthResult {
}
