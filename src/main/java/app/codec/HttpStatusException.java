/*
 * Checked exception whose message is always "Service Unavailable"; statusCode holds the parsed
 * argument, or 0 when it is null or not an integer.
 */
package app.codec;

public final class HttpStatusException extends Exception {
    public final int statusCode;

    public HttpStatusException(String value) {
        super("Service Unavailable");
        int code = 0;
        try {
            code = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // Invalid status code string
        }
        this.statusCode = code;
    }
}
