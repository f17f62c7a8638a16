/*
 * Message-free progress event shared as one instance; the private constructor allows no other.
 */
package evmelio;

public final class ResetEvent extends ShowProgressEvent {

    public static final ResetEvent INSTANCE;

    static {
        ResetEvent resetEvent = new ResetEvent();
        INSTANCE = resetEvent;
    }

    private ResetEvent() {

    }
}
