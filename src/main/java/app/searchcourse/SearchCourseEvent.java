package app.searchcourse;

/**
 * Base of the search-course screen's events.
 */
public abstract class SearchCourseEvent implements searchcourse.SearchCourseEvent {
}
