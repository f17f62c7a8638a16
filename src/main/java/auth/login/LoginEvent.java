package auth.login;

/**
 * Base of the login results posted to LoginViewModel.passwordState.
 */
public abstract class LoginEvent {
}
