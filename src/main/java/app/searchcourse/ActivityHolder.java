/*
 * Holds the search-course activity so that lambdas such as CourseSelectedHandler can finish it
 * with a result.
 */
package app.searchcourse;

import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity;

public final class ActivityHolder {
    public final SearchCourseActivity activity;

    public ActivityHolder(SearchCourseActivity searchCourseActivity) {
        this.activity = searchCourseActivity;
    }
}
