/*
 * Login event posted to passwordState when sign-in fails.
 */
package auth.login;

public final class LoginFailure extends LoginEvent {
    public LoginFailure(String message) {
    }
}
