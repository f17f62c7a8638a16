/*
 * CodedException whose constructors pick the code: 1009 when messageCode is 1, and 1002 for any
 * other messageCode or for a wrapped IllegalArgumentException.
 */
package app.exceptions;

public final class ArgumentCodedException extends CodedException {
    public ArgumentCodedException() {
    }

    public ArgumentCodedException(String message, int messageCode) {
        super(message, messageCode != 1 ? 1002 : 1009);
    }

    public ArgumentCodedException(IllegalArgumentException illegalArgumentException) {
        super(1002, illegalArgumentException);
    }
}
