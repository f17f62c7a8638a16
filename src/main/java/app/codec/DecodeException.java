/*
 * Checked exception carrying a message and, through the second constructor, a cause.
 */
package app.codec;

public final class DecodeException extends Exception {

    public DecodeException(String str) {
        super(str);
    }

    public DecodeException(String array, Exception exc) {
        super(array, exc);
    }
}
