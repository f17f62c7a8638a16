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

/**
 * Main-thread step of a hole elevation request (ScoreViewCallback id 2): the results are the tee
 * box's, the green front's, middle's and back's, the flag's and the user's elevations, in the order
 * GolfRoundViewModel asked for them. They are stored on the current hole and the screen is told to
 * redraw (Main); without results the elevation error is shown.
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
        return ((GolfCourseElevationUpdater) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GolfCourseElevationUpdater(this.viewModel, this.response, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GolfRoundViewModel viewModel = this.viewModel;
        viewModel.loading.setValue(Boolean.FALSE);
        List<ElevationResults> results = this.response.getResults();
        HoleLayout hole = viewModel.holeLayout;
        if (results == null || results.isEmpty() || hole == null) {
            GolfRoundViewModel.showElevationError(viewModel);
            return Unit.INSTANCE;
        }
        hole.setTeeBoxOneElevationMeters(results.get(0).getElevation());
        if (results.size() > 5) {
            hole.setGreenFrontElevationMeters(results.get(1).getElevation());
            hole.setGreenMiddleElevationMeters(results.get(2).getElevation());
            hole.setGreenBackElevationMeters(results.get(3).getElevation());
            hole.setFlagMarkerLocationElevationMeters(results.get(4).getElevation());
            hole.setUsersLocationElevationMeters(results.get(5).getElevation());
        }
        viewModel.lastElevationTime = System.currentTimeMillis();
        viewModel.eventSignal.setValue(Main.INSTANCE);
        return Unit.INSTANCE;
    }
}
