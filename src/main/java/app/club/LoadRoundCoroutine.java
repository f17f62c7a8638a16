package app.club;

import java.util.ArrayList;
import java.util.List;

import q3.CoroutineLauncher;
import xc.CoroutineScope2;

/**
 * Applies a loaded round. It clears the loading flag, stores the id, then either replaces or
 * merges the items.
 */
public final class LoadRoundCoroutine extends kc.f_2 implements oc.p_2 {
    public final GolfRoundViewModel controller;
    public final String title;
    public final boolean replace;
    public final ArrayList primaryList;
    public final List secondaryList;

    public LoadRoundCoroutine(GolfRoundViewModel golfRoundViewModel, String str, boolean z, ArrayList arrayList, List list, ic.d_2 continuation) {
        super(2, continuation);
        this.controller = golfRoundViewModel;
        this.title = str;
        this.replace = z;
        this.primaryList = arrayList;
        this.secondaryList = list;
    }

    @Override
    public final ic.d_2 g(Object obj, ic.d_2 continuation) {
        return new LoadRoundCoroutine(this.controller, title, replace, primaryList, secondaryList, continuation);
    }

    @Override // oc.p_2
    public final Object f(Object obj, Object obj2) {
        return ((LoadRoundCoroutine) g((CoroutineScope2) obj, (ic.d_2) obj2)).i(fc.j_2.a);
    }

    @Override
    public final Object i(Object obj) {
        CoroutineLauncher.X(obj);
        GolfRoundViewModel golfRoundViewModel = this.controller;
        // Loading is cleared before the items are applied, so observers can see false while the
        // update is still under way.
        golfRoundViewModel.loading.update(Boolean.FALSE);
        golfRoundViewModel.roundId = this.title;
        boolean replaceItems = this.replace;
        ArrayList items = this.primaryList;
        // When replace is true, primaryList becomes parValueCounts and secondaryList drives
        // updateParValues. When it is false, primaryList goes to updateItems and secondaryList is
        // unused.
        if (replaceItems) {
            golfRoundViewModel.parValueCounts = items;
            GolfRoundViewModel.updateParValues(golfRoundViewModel, this.secondaryList);
        } else {
            golfRoundViewModel.updateItems(items, false);
        }
        return fc.j_2.a;
    }
}
