package app.searchcourse;

import app.coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts the missing-course report in a scope built from the view model's main dispatcher. It
 * returns at once, without waiting for the coroutine.
 */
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
        CoroutineLauncher.launch(com.bumptech.glide.c_2.a(searchCourseViewModel.mainScope), null, new ReportTelnoTixCoroutine(searchCourseViewModel, this.courseName, null), 3);
        return Unit.INSTANCE;
    }
}
