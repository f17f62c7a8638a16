/*
 * Coroutine body that loads the club list for ClubListViewModel. invoke builds a fresh instance
 * through create and runs invokeSuspend once. That body clears the loading flag and loads the list
 * from the view model's appLevelData through AnalyticsTracker.loadClubList. It then stores the
 * list in roundList and posts LoadingState to errorState. errorState is observed as LiveData by
 * ClubsFragment, and its setValue has to be called on the main thread.
 */
package app.clubs;

import java.util.ArrayList;

import analytics.AnalyticsTracker;
import app.club.flight.LoadingState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadClubsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ClubListViewModel viewModel;

    public LoadClubsContinuation(ClubListViewModel clubListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = clubListViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The given scope and continuation are cast. A non-CoroutineScope argument fails here
        // before any state changes.
        LoadClubsContinuation loadClubsContinuation = (LoadClubsContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadClubsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadClubsContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure; otherwise the argument plays no part.
        ResultKt.throwOnFailure(obj);
        ClubListViewModel clubListViewModel = this.viewModel;
        clubListViewModel.loading.setValue(Boolean.FALSE);
        ArrayList clubList = AnalyticsTracker.loadClubList(clubListViewModel.appLevelData);
        clubListViewModel.roundList.setValue(clubList);
        // Posted last, after the list is in place.
        clubListViewModel.errorState.setValue(LoadingState.INSTANCE);
        return Unit.INSTANCE;
    }
}
