/*
 * Unchecked exception with an integer code, which is 0 unless a code is passed in.
 */
package app.exceptions;

public final class CodedRuntimeException extends RuntimeException {
    public final int code;

    public CodedRuntimeException(int code) {
        super();
        this.code = code;
    }

    public CodedRuntimeException() {
        this.code = 0;
    }
}
