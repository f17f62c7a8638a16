/*
 * Data-free ErrorEvent subclass exposed as one shared INSTANCE, like EmptyEvent.
 */
package app.home;

public final class IdleEvent extends ErrorEvent {
    public static final IdleEvent INSTANCE = new IdleEvent();
}
