package app.exceptions;

/**
 * Base of the application's own errors. It carries only the message.
 */
public abstract class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
