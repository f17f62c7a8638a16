/*
 * Progress event carrying one message string, which may be empty.
 */
package evmelio;

public final class MessageEvent2 extends ShowProgressEvent {

    public final String message;

    public MessageEvent2(String message) {
        this.message = message;
    }
}
