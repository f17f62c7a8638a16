/*
 * Coroutine body run once a round's score has been posted. It clears resumed round data, logs the
 * event and switches posting off. It then either publishes RoundSavedState on greenState or starts
 * a par value fetch for the selected course, handing over the round's holes. The view model
 * supplies all shared state: its preferences helper, the isSpeaking flag, the selected course and
 * the remote repository.
 */
package app.club;

import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.data.models.Round;

import java.util.List;

import app.golf.overlay.SingleEventLiveData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.callbacks2.EmailVerifyLambda;
import app.callbacks2.FirebaseRepository;
import remote.RemoteRepository;
import analytics.AnalyticsTracker;
import kotlinx.coroutines.CoroutineScope;

public final class PostScoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GolfRoundViewModel viewModel;
    public final Round round;

    public PostScoreCoroutine(GolfRoundViewModel viewModel, Round round, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.round = round;
    }

    /**
     * Creates a fresh instance and runs its body synchronously, since nothing in it suspends.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        PostScoreCoroutine coroutine = (PostScoreCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies the captured view model and round into a new instance bound to the given
     * continuation.
     */
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new PostScoreCoroutine(this.viewModel, round, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GolfRoundViewModel viewModel = this.viewModel;
        // Runs before any branching, so the resumed data is cleared whichever outcome follows.
        viewModel.spHelper.clearGolfWithResumedData();
        AnalyticsTracker.logEvent("Score Posted", "From Screen", "GPS Tab");
        Boolean falseValue = Boolean.FALSE;
        SingleEventLiveData postingState = viewModel.postingState;
        postingState.setValue(falseValue);
        boolean isSpeaking = viewModel.isSpeaking;
        RoundSavedState emptyResult = RoundSavedState.INSTANCE;
        SingleEventLiveData greenState = viewModel.greenState;
        // When isSpeaking is false, the course is not consulted at all and RoundSavedState is
        // published directly.
        if (isSpeaking) {
            String courseCode = viewModel.getSelectedCourse().getCourseCode();
            RemoteRepository remoteRepo = viewModel.remoteRepo;
            // Because && short-circuits, addSavedParCourse is only called with a non-null code; a
            // true result publishes RoundSavedState at once.
            if ((courseCode != null && ((FirebaseRepository) remoteRepo).addSavedParCourse(courseCode) ? 1 : 0) != 0) {
                greenState.setValue(emptyResult);
            } else {
                // Par values of this course are not stored yet: fetch them first
                String courseCode1 = viewModel.getSelectedCourse().getCourseCode();
                // If the code is null here as well, nothing is published on greenState and
                // postingState stays false from the earlier reset.
                if (courseCode1 != null) {
                    List<Hole> holesData = round.getHolesData();
                    // Posting is switched back on only on this path. The fetch receives the hole
                    // list through both ParValueSaver and the EmailVerifyLambda callback, each
                    // built with the view model and the true flag.
                    postingState.setValue(Boolean.TRUE);
                    ParValueSaver parValueSaver = new ParValueSaver(viewModel, true, holesData, 0);
                    EmailVerifyLambda callback = new EmailVerifyLambda(1, viewModel, holesData, true);
                    ((FirebaseRepository) remoteRepo).fetchParValues(courseCode1, parValueSaver, callback);
                }
            }
        } else {
            greenState.setValue(emptyResult);
        }
        return Unit.INSTANCE;
    }
}
