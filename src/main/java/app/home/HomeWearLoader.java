package app.home;

import com.selrenix.precisionpro.presentation.home.HomeActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import lambdas.FlagsHolder;

/**
 * Background coroutine the home screen starts when no watch message is cached yet: it tells every
 * connected watch node that the app is open and waits briefly for each node's acknowledgement
 * (WearableUtilsKt.sendPayloadToNodes, which blocks and so runs off the main thread), then hands
 * the outcome {sent, acknowledged} to HomeLaunchFlow on the main thread. The acknowledgement
 * itself arrives through the screen's message listener.
 */
public final class HomeWearLoader extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public HomeWearLoader(HomeActivity homeActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        HomeWearLoader loader = (HomeWearLoader) create(obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new HomeWearLoader(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FlagsHolder outcome = new FlagsHolder();
        outcome.flags = WearableUtilsKt.sendPayloadToNodes(this.activity, this.activity.getApplicationContext());
        BuildersKt.launch(this.activity, Dispatchers.getMain(), CoroutineStart.DEFAULT, new HomeLaunchFlow(outcome, this.activity, null));
        return Unit.INSTANCE;
    }
}
