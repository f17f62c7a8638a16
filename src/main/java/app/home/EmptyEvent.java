/*
 * Data-free ErrorEvent subclass exposed as one shared INSTANCE.
 */
package app.home;

public final class EmptyEvent extends ErrorEvent {
    public static final EmptyEvent INSTANCE = new EmptyEvent();
}
