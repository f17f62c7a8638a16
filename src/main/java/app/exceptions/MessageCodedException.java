/*
 * CodedException whose code is 1002 from either constructor.
 */
package app.exceptions;

public final class MessageCodedException extends CodedException {
    public MessageCodedException() {
    }

    public MessageCodedException(String message) {
        super(message, 1002);
    }
}
