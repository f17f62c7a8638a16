package app.golfcourse.delegates;

/**
 * Host of the thank-you-bug screen (GolfCourseActivity); the fragment calls it back as that activity.
 */
public interface CalendarHost {
}
