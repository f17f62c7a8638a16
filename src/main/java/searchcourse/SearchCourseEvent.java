package searchcourse;

/**
 * Type the missing-course fragment's observer reads search-course events as; every
 * app.searchcourse.SearchCourseEvent is one.
 */
public interface SearchCourseEvent {
}
