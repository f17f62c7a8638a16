package app.club;

import com.bumptech.glide.c_2;

import fc.Unit;
import app.recordround.ParValueCoroutine;
import app.recordround.RecordRoundViewModel;
import app.base.BaseViewModel;
import oc.Function2;
import pc.Lambda;
import q3.CoroutineLauncher;
import app.productregistration.Checks;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a hole list and a par-value document id to one of two view models. Index 0 expects holder
 * to be a GolfCourseViewModel, and any other index expects a RecordRoundViewModel. A mismatch
 * fails at the cast.
 */
public final class ParValueSaver extends Lambda implements Function2 {
    public final int index;
    public final BaseViewModel holder;
    public final boolean replace;
    public final List holes;

    public ParValueSaver(BaseViewModel baseViewModel, boolean z, List list, int i) {
        // The 2 matches invoke's two arguments.
        super(2);
        this.index = i;
        this.holder = baseViewModel;
        this.replace = z;
        this.holes = list;
    }

    public final void saveHoles(String str, ArrayList arrayList) {
        int i = this.index;
        BaseViewModel baseViewModel = this.holder;
        switch (i) {
            case 0:
                // Null arguments are rejected here, before any cast or launch.
                Checks.checkNotNullParameter(arrayList, "holeArrayList");
                Checks.checkNotNullParameter(str, "parValueDocumentId");
                GolfCourseViewModel golfCourseViewModel = (GolfCourseViewModel) baseViewModel;
                // The save runs in the launched coroutine, and this method returns without waiting
                // for it. replace and holes are passed on as given.
                CoroutineLauncher.launch(c_2.a(golfCourseViewModel.mainScope), null, new LoadRoundCoroutine(golfCourseViewModel, str, this.replace, arrayList, this.holes, null), 3);
                return;
            default:
                Checks.checkNotNullParameter(arrayList, "holeArrayList");
                Checks.checkNotNullParameter(str, "parValueDocumentId");
                RecordRoundViewModel recordRoundViewModel = (RecordRoundViewModel) baseViewModel;
                CoroutineLauncher.launch(c_2.a(recordRoundViewModel.mainScope), null, new ParValueCoroutine(recordRoundViewModel, str, this.replace, arrayList, this.holes, null), 3);
                return;
        }
    }

    @Override // oc.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // The list comes first and the id second, the reverse of saveHoles' parameter
                // order. Both branches are identical because saveHoles does the dispatch.
                ArrayList arrayList = (ArrayList) obj;
                saveHoles((String) obj2, arrayList);
                return unit;
            default:
                ArrayList arrayList2 = (ArrayList) obj;
                saveHoles((String) obj2, arrayList2);
                return unit;
        }
    }
}
