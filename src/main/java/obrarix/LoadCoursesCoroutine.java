package obrarix;

/**
 * Listener of the slope settings view: its start-round button reports here.
 */
public interface LoadCoursesCoroutine {
}
