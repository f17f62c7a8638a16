/*
 * Bundles zero-argument actions into one Function0, choosing the behaviour by an integer kind
 * fixed at construction and working on a loosely typed owner. invoke dispatches on kind. Kinds 0
 * and 1 go through launchUpdate, which starts a coroutine on a scope wrapping the view model's
 * mainScope, and invoke then returns Unit. Every other kind returns a ViewModelStore instead.
 */
package app.club.flight;

import analytics.AnalyticsTracker;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Kind 0 reloads the club list, kind 1 logs the update and refreshes,
 * any other kind supplies the owning activity's ViewModelStore.
 */
public final class ActionLambda extends Lambda implements Function0 {
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind: a ClubDetailsViewModel for kinds 0
     * and 1, a ComponentActivity otherwise; a mismatch fails with ClassCastException at the cast.
     */
    public final Object owner;

    public ActionLambda(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Any kind other than 0 takes the default branch here, but invoke calls this only for kinds 0
     * and 1.
     */
    public final void launchUpdate() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    ClubDetailsViewModel viewModel = (ClubDetailsViewModel) owner;
                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClubListLoader(viewModel, null));
                    return;
                }
            default:
                {
                    // Logged synchronously on the calling thread, before the coroutine is started.
                    AnalyticsTracker.logEvent("Club List Updated");
                    ClubDetailsViewModel viewModel = (ClubDetailsViewModel) owner;
                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideLoadingCoroutine(viewModel, null));
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                launchUpdate();
                return unit;
            case 1:
                launchUpdate();
                return unit;
            default:
                {
                    ViewModelStore viewModelStore = ((ComponentActivity) owner).getViewModelStore();
                    return viewModelStore;
                }
        }
    }
}
