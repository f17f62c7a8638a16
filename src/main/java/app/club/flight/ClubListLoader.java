/*
 * Coroutine body that finishes a club-list reload on a ClubDetailsViewModel. It clears loading,
 * loads the list from the view model's appLevelData through AnalyticsTracker, then publishes it.
 * invoke copies the lambda through create and runs the body immediately, since it never suspends.
 */
package app.club.flight;

import java.util.ArrayList;

import analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/** Hides the loading state and publishes the freshly loaded club list. */
public final class ClubListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClubDetailsViewModel viewModel;

    public ClubListLoader(ClubDetailsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClubListLoader loader = (ClubListLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClubListLoader(viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ClubDetailsViewModel viewModel = this.viewModel;
        viewModel.loading.setValue(Boolean.FALSE);
        // Runs synchronously inside the coroutine, after loading has already been set false.
        ArrayList list = AnalyticsTracker.loadClubList(viewModel.appLevelData);
        viewModel.flightDataList.setValue(list);
        LoadingState event = LoadingState.INSTANCE;
        // Replaces whatever errors held, including an ErrorState from an earlier failed load, with
        // LoadingState.INSTANCE once the new list is set.
        viewModel.errors.setValue(event);
        return Unit.INSTANCE;
    }
}
