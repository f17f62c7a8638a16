/*
 * Function1 whose callbackId decides how its single argument is read and which coroutine is
 * launched on the view model. invoke casts the argument to the type its id expects: GolfCourse for
 * 0, ArrayList for 6, ElevationApiResponse for 2 and 4, String for 9 and 13, and Exception for
 * every other id. It then either launches directly or delegates to handleError, handleResult or
 * handleMessage, which switch on the same id again. Each launch builds a scope from the view
 * model's mainScope and returns without waiting for the coroutine.
 */
package app.club;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.golf.course.ElevationApiResponse;
import app.golf.course.GolfCourse;

// Repository callback; callbackId selects the coroutine launched on the view model's scope.
public final class ScoreViewCallback extends Lambda implements Function1 {
    /**
     * Fixed at construction. The caller must pass the argument type this id expects, or the cast
     * in invoke throws ClassCastException before anything launches.
     */
    public final int callbackId;
    /**
     * Provides mainScope for every launch and is handed to each coroutine it starts.
     */
    public final GolfRoundViewModel viewModel;

    public ScoreViewCallback(GolfRoundViewModel viewModel, int callbackId) {
        super(1);
        this.callbackId = callbackId;
        this.viewModel = viewModel;
    }

    /**
     * Only reached for error ids. Ids 3 and 5 launch coroutines that never receive the exception,
     * so it serves only the null check there. Any id without its own case, such as 17 or a
     * negative id routed here by invoke's default, ends in ErrorMessageFallbackHandler.
     */
    public final void handleError(Exception e) {
        int callbackId = this.callbackId;
        GolfRoundViewModel viewModel = this.viewModel;
        switch (callbackId) {
            case 1:
                // A null argument throws here, so no coroutine is started for it.
                Intrinsics.checkNotNullParameter(e, "it");
                // A new scope object wrapping mainScope is built on every call, and the returned
                // Job is dropped, so the callback cannot cancel or await the work.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionErrorHandler(viewModel, e, null));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(e, "it");
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearDataHandler(viewModel, null));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(e, "it");
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoundResetCoroutine(viewModel, null));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(e, "it");
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportErrorContinuation(viewModel, e, null));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(e, "it");
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowErrorMessageJob(viewModel, e, null));
                return;
            case 10:
                Intrinsics.checkNotNullParameter(e, "it");
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkErrorJob(viewModel, e, null));
                return;
            case 11:
                Intrinsics.checkNotNullParameter(e, "it");
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowErrorJob(viewModel, e, null));
                return;
            case 12:
                Intrinsics.checkNotNullParameter(e, "it");
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadErrorUpdate(viewModel, e, null));
                return;
            case 14:
                Intrinsics.checkNotNullParameter(e, "it");
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeatherLoadErrorUpdate(viewModel, e, null));
                return;
            case 15:
                Intrinsics.checkNotNullParameter(e, "it");
                // Id 15 is the path that shows the exception's message through
                // ErrorStatusCoroutine.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorStatusCoroutine(viewModel, e, null));
                return;
            case 16:
                Intrinsics.checkNotNullParameter(e, "it");
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GenericErrorHandler(viewModel, e, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(e, "it");
                // Also catches ids that have a case in invoke but none here, such as 17 and above.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorMessageFallbackHandler(viewModel, e, null));
                return;
        }
    }

    /**
     * Id 9 hands the string to SetNoteJob. Every other id, in practice 13 from invoke, launches
     * LoadingResetUpdate and uses the string only for the null check.
     */
    public final void handleMessage(String message) {
        int callbackId = this.callbackId;
        GolfRoundViewModel viewModel = this.viewModel;
        switch (callbackId) {
            case 9:
                Intrinsics.checkNotNullParameter(message, "it");
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetNoteJob(viewModel, message, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(message, "it");
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingResetUpdate(viewModel, null));
                return;
        }
    }

    /**
     * Id 2 passes the response to GolfCourseElevationUpdater. Id 4 has no case and falls to the
     * default, which launches ElevationFlagUpdater instead.
     */
    public final void handleResult(ElevationApiResponse response) {
        int callbackId = this.callbackId;
        GolfRoundViewModel viewModel = this.viewModel;
        switch (callbackId) {
            case 2:
                Intrinsics.checkNotNullParameter(response, "it");
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GolfCourseElevationUpdater(viewModel, response, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(response, "it");
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ElevationFlagUpdater(viewModel, response, null));
                return;
        }
    }

    /**
     * Example: an instance with id 10 given an Exception goes through case 10 to handleError,
     * which launches NetworkErrorJob. Given a String instead, the cast throws in the caller's
     * thread and nothing launches. Ids 0 and 6 are handled inline because they carry a course or a
     * list rather than an error.
     */
    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = Unit.INSTANCE;
        int callbackId = this.callbackId;
        GolfRoundViewModel viewModel = this.viewModel;
        switch (callbackId) {
            case 0:
                // The cast and null check run synchronously, so a bad argument fails in the caller
                // rather than inside the coroutine.
                GolfCourse course = (GolfCourse) o;
                Intrinsics.checkNotNullParameter(course, "it");
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PitInfoUpdate(viewModel, course, null));
                return unit;
            case 1:
                handleError((Exception) o);
                return unit;
            case 2:
                handleResult((ElevationApiResponse) o);
                return unit;
            case 3:
                handleError((Exception) o);
                return unit;
            case 4:
                handleResult((ElevationApiResponse) o);
                return unit;
            case 5:
                handleError((Exception) o);
                return unit;
            case 6:
                ArrayList list = (ArrayList) o;
                Intrinsics.checkNotNullParameter(list, "it");
                // The list is the only payload for SaveRoundsContinuation; no other id reaches
                // this coroutine.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveRoundsContinuation(viewModel, list, null));
                return unit;
            case 7:
                handleError((Exception) o);
                return unit;
            case 8:
                handleError((Exception) o);
                return unit;
            case 9:
                handleMessage((String) o);
                return unit;
            case 10:
                handleError((Exception) o);
                return unit;
            case 11:
                handleError((Exception) o);
                return unit;
            case 12:
                handleError((Exception) o);
                return unit;
            case 13:
                handleMessage((String) o);
                return unit;
            case 14:
                handleError((Exception) o);
                return unit;
            case 15:
                handleError((Exception) o);
                return unit;
            case 16:
                handleError((Exception) o);
                return unit;
            // Ids outside 0–16 are treated as errors, so their argument must be an Exception.
            default:
                handleError((Exception) o);
                return unit;
        }
    }
}
