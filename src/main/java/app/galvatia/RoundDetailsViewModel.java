package app.galvatia;

import com.selrenix.precisionpro.data.models.Round;

import app.base.BaseViewModel;
import app.golf.overlay.SingleEventLiveData;

import remote.RemoteRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;


/**
 * Holds the round, the loading flag and the ViewState stream observed by
 * RoundDetailsActionHandler.
 */
public final class RoundDetailsViewModel extends BaseViewModel {
    public final MainCoroutineDispatcher mainScope;
    public Round round;
    public final SingleEventLiveData stateEvents;
    /**
     * Set only by LoadRoundCoroutine. It switches the screen from a full bind to a graph-only
     * refresh.
     */
    public boolean dataLoaded = false;
    public boolean isDirty = false;
    /** Whether the round summary sheet is expanded; a back press then collapses it first. */
    public boolean isBottomSheetExpanded = false;
    public final RemoteRepository remoteRepo;

    public RoundDetailsViewModel(RemoteRepository remoteRepository) {
        MainCoroutineDispatcher mainScope = Dispatchers.getMain();
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepo");
        Intrinsics.checkNotNullParameter(mainScope, "mainScope");
        this.remoteRepo = remoteRepository;
        this.mainScope = mainScope;
        this.stateEvents = new SingleEventLiveData();
    }

    /**
     * Throws rather than returning null when the round was never assigned.
     */
    public final Round getRound() {
        Round round = this.round;
        if (round == null) {
            Intrinsics.throwUninitializedPropertyAccessException("round");
            throw null;
        }
        return round;
    }

    /** The score card the pager shows: the round itself (its nines tell which have values). */
    public final Round getScoreCard() {
        return getRound();
    }
}
