package app.findcourse

/**
 * Kotlin-side names for the shared find-your-course states. They are the very instances in
 * FindCourseViewState, so the activity's observers, which compare by identity, match them.
 */
object FindCourseEvent {
    @JvmField
    val enableButtons: FindCourseViewState = FindCourseViewState.enableButtons

    @JvmField
    val hideProgress: FindCourseViewState = FindCourseViewState.hideProgress
}
