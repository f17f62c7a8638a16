package app.recordround

import app.golf.course.GolfCourse

internal class CourseLoadAction(val viewModel: RecordRoundViewModel, val roundId: String?) {

    fun run() {
        with(viewModel) {
            // With a null roundId no fetch is made; the two handlers differ only by index.
            roundId?.let {
                remoteRepo.fetchCourseBySerial(
                    it,
                    selectedCourse.courseCode as String,
                    ResultHandler(this, 0) as Function1<GolfCourse?, Unit>,
                    ResultHandler(this, 1) as Function1<Exception?, Unit>
                )
            }
        }
    }
}
