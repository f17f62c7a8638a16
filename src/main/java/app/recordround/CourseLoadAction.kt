package app.recordround

import app.golf.course.GolfCourse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CourseLoadAction(val viewModel: RecordRoundViewModel, val roundId: String?) : suspend (CoroutineScope) -> Unit {

    /** The coroutine form ResultHandler launches (the continuation argument is unused). */
    constructor(viewModel: RecordRoundViewModel, roundId: String?, completion: Continuation<*>?) : this(viewModel, roundId)

    /** The fetch itself is asynchronous; its handlers get the result. */
    override suspend fun invoke(scope: CoroutineScope) = run()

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
