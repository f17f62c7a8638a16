package app.club;

import java.util.List;

import app.golf.course.ElevationApiResponse;
import app.golf.course.ElevationResults;
import app.golf.course.HoleLayout;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-thread step after the elevation request for the user's position and tee box one: the first
 * result is stored as the user's elevation and the second, when present, as tee box one's, on the
 * current hole; then the screen is told to redraw. No result shows the elevation error.
 */
public final class GolfCourseElevationUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GolfRoundViewModel viewModel;
    public final ElevationApiResponse response;

    public GolfCourseElevationUpdater(GolfRoundViewModel viewModel, ElevationApiResponse response, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.response = response;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GolfCourseElevationUpdater) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GolfCourseElevationUpdater(viewModel, response, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List<ElevationResults> results = response.getResults();
        HoleLayout hole = viewModel.holeLayout;
        if (results == null || results.isEmpty() || hole == null) {
            GolfRoundViewModel.showElevationError(viewModel);
            return Unit.INSTANCE;
        }
        hole.setUsersLocationElevationMeters(results.get(0).getElevation());
        if (results.size() > 1) {
            hole.setTeeBoxOneElevationMeters(results.get(1).getElevation());
        }
        viewModel.eventSignal.setValue(Main.INSTANCE);
        return Unit.INSTANCE;
    }
}
