/*
 * Stateless singleton UI event with no data, shared through its one instance.
 */
package app.startup;

public final class ErrorEvent extends UiEvent {
    public static final ErrorEvent instance = new ErrorEvent();
}
