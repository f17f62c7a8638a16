/*
 * Checked exception carrying an integer code; the no-argument constructor sets 1002, and the
 * others take the code from the caller.
 */
package app.exceptions;

public class CodedException extends Exception {
    public final int code;

    public CodedException() {
        this.code = 1002;
    }

    public CodedException(String message, int errorCode) {
        super(message);
        this.code = errorCode;
    }

    public CodedException(int errorCode, Exception cause) {
        super(cause);
        this.code = errorCode;
    }
}
