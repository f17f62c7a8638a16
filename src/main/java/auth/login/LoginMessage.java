/*
 * Login event whose message LoginStateObserver writes into the email field.
 */
package auth.login;

public final class LoginMessage extends LoginEvent {
    public final String message;

    public LoginMessage(String message) {
        this.message = message;
    }
}
