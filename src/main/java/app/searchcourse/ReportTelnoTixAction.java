/*
 * Zero-argument callback that, each time it is invoked, launches ReportTelnoTixCoroutine on the
 * view model's main dispatcher with the captured course name.
 */
package app.searchcourse;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;

public final class ReportTelnoTixAction extends Lambda implements Function0 {
    public final SearchCourseViewModel viewModel;
    public final String courseName;

    public ReportTelnoTixAction(SearchCourseViewModel searchCourseViewModel, String str) {
        super(0);
        this.viewModel = searchCourseViewModel;
        this.courseName = str;
    }

    @Override
    public final Object invoke() {
        SearchCourseViewModel searchCourseViewModel = this.viewModel;
        // Each call builds a new scope, with its own Job, from the main dispatcher, so the
        // launched body runs on the main thread independently of any other scope;
        // CoroutineStart.DEFAULT schedules it right away.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(searchCourseViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportTelnoTixCoroutine(searchCourseViewModel, this.courseName, null));
        return Unit.INSTANCE;
    }
}
