/*
 * A PolylineSwitchEvent that carries one message string, fixed at construction.
 */
package app.recordround;

public final class MessageEvent2 extends PolylineSwitchEvent {
    public final String message;

    public MessageEvent2(String str) {
        this.message = str;
    }

    public final String getMessage() {
        return this.message;
    }
}
