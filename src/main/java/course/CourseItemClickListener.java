package course;

/**
 * Item click target of the horizontal hole picker (the slider MultiTypeAdapter): kind 0 means the
 * picker of a GolfCourseActivity, any other kind that of a GolfCourseEvriTixActivity. A tapped
 * item is scrolled to by ViewClickHandler kind 1.
 */
public final class CourseItemClickListener {
    public final Object activity;
    public final int kind;

    public CourseItemClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
