/*
 * A two-argument callback that takes a hole list and a par-value document id and launches a
 * coroutine on the owning view model's main scope to store them. Index 0 sends them to a
 * GolfRoundViewModel through LoadRoundCoroutine, and every other index sends them to a
 * RecordRoundViewModel through ParValueCoroutine. invoke only casts and reorders the arguments,
 * then returns Unit at once without waiting for the coroutine.
 */
package app.club;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import app.recordround.ParValueCoroutine;
import app.recordround.RecordRoundViewModel;
import app.base.BaseViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ParValueSaver extends Lambda implements Function2 {
    public final int index;
    /**
     * For index 0 this must be a GolfRoundViewModel, and for other indices a RecordRoundViewModel;
     * otherwise the cast in saveHoles throws.
     */
    public final BaseViewModel holder;
    /**
     * replace and holes are passed unchanged into whichever coroutine is launched.
     */
    public final boolean replace;
    public final List holes;

    public ParValueSaver(BaseViewModel baseViewModel, boolean z, List list, int i) {
        super(2);
        this.index = i;
        this.holder = baseViewModel;
        this.replace = z;
        this.holes = list;
    }

    /**
     * Parameter order is the reverse of invoke's: the id comes first here, while invoke receives
     * the list first.
     */
    public final void saveHoles(String str, ArrayList arrayList) {
        int i = this.index;
        BaseViewModel baseViewModel = this.holder;
        switch (i) {
            case 0:
                // Null arguments throw here, before any coroutine is launched.
                Intrinsics.checkNotNullParameter(arrayList, "holeArrayList");
                Intrinsics.checkNotNullParameter(str, "parValueDocumentId");
                GolfRoundViewModel golfCourseViewModel = (GolfRoundViewModel) baseViewModel;
                // Each call wraps mainScope in a new CoroutineScope. EmptyCoroutineContext adds
                // nothing to it, and DEFAULT schedules the work immediately.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(golfCourseViewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRoundCoroutine(golfCourseViewModel, str, this.replace, arrayList, this.holes, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(arrayList, "holeArrayList");
                Intrinsics.checkNotNullParameter(str, "parValueDocumentId");
                RecordRoundViewModel recordRoundViewModel = (RecordRoundViewModel) baseViewModel;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(recordRoundViewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParValueCoroutine(recordRoundViewModel, str, this.replace, arrayList, this.holes, null));
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // The first argument is the hole list and the second is the document id; both are
                // cast without checks, so wrong types fail here.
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
