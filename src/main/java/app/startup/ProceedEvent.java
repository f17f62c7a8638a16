/*
 * Stateless singleton UI event with no data, reused through its one shared instance.
 */
package app.startup;

public final class ProceedEvent extends UiEvent {
    public static final ProceedEvent instance = new ProceedEvent();
}
