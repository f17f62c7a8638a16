package auth.login;

/**
 * Posted after a successful sign-in. Stateless, so one shared INSTANCE is used.
 */
public final class LoginSuccess extends LoginEvent {
    public static final LoginSuccess INSTANCE = new LoginSuccess();

    private LoginSuccess() {
    }
}
