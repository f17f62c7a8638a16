/*
 * Stateless singleton UI event, posted by CourseDataSignal on the shared uiEvents stream.
 */
package app.startup;

public final class CourseDataReadyEvent extends UiEvent {
    public static final CourseDataReadyEvent instance = new CourseDataReadyEvent();
}
