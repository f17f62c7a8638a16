/*
 * Coroutine body that applies a loaded round to a GolfRoundViewModel. It turns off the loading
 * flag, stores the round id, and then either replaces parValueCounts and calls updateParValues or
 * hands the primary list to updateItems. The constructor captures all inputs, create copies them
 * into a new instance for each launch, and invoke runs the body once with Unit.
 */
package app.club;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoadRoundCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GolfRoundViewModel controller;
    public final String title;
    public final boolean replace;
    public final ArrayList primaryList;
    public final List secondaryList;

    public LoadRoundCoroutine(GolfRoundViewModel golfRoundViewModel, String str, boolean z, ArrayList arrayList, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = golfRoundViewModel;
        this.title = str;
        this.replace = z;
        this.primaryList = arrayList;
        this.secondaryList = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadRoundCoroutine(this.controller, title, replace, primaryList, secondaryList, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRoundCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GolfRoundViewModel golfRoundViewModel = this.controller;
        // loading is cleared before the data is applied, so it is already false even if one of the
        // updates below throws.
        golfRoundViewModel.loading.setValue(Boolean.FALSE);
        golfRoundViewModel.roundId = this.title;
        boolean replaceItems = this.replace;
        ArrayList items = this.primaryList;
        // With replace true, primaryList becomes parValueCounts and secondaryList goes to
        // updateParValues. With replace false, secondaryList is not used and updateItems receives
        // false as its second argument.
        if (replaceItems) {
            golfRoundViewModel.parValueCounts = items;
            GolfRoundViewModel.updateParValues(golfRoundViewModel, this.secondaryList);
        } else {
            golfRoundViewModel.updateItems(items, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
