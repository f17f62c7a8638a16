/*
 * Search event carrying a non-null course name; SearchCourseObserver takes no action on it.
 */
package app.searchcourse;

import kotlin.jvm.internal.Intrinsics;

public final class TelnoTixEvent extends SearchCourseEvent {
    public final String courseName;

    public TelnoTixEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "missingGolfCourse");
        this.courseName = str;
    }
}
