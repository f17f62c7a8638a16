package app.findcourse;

/**
 * Four data-less marker values used as view events; observers such as FindCourseLocationListener
 * compare incoming values against these constants to pick an action.
 */
public final class FindCourseViewState extends ResultHolder {
    public static final FindCourseViewState disableButtons = new FindCourseViewState();
    public static final FindCourseViewState enableButtons = new FindCourseViewState();
    public static final FindCourseViewState hideProgress = new FindCourseViewState();
    public static final FindCourseViewState showProgress = new FindCourseViewState();
}
