/*
 * Finishes loading the par statistics for a round and applies them to the view model's holes. It
 * always clears loading, stores the round name as roundId and keeps the fetched scores as
 * parHoles. On a reload it hands the holes list to updateParFrequencies. Otherwise it picks a par
 * of 3, 4 or 5 for each matching hole from its stored frequencies, then fires summaryEvent.
 */
package app.recordround;

import com.selrenix.precisionpro.data.models.Hole;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.golf.course.HoleParValueFromDB;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordRoundViewModel vm;
    public final String roundName;
    public final boolean reload;
    public final ArrayList scores;
    public final List holes;

    public ParValueCoroutine(RecordRoundViewModel vm, String roundName, boolean z, ArrayList arrayList, List list, Continuation continuation) {
        super(2, continuation);
        this.vm = vm;
        this.roundName = roundName;
        this.reload = z;
        this.scores = arrayList;
        this.holes = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParValueCoroutine(this.vm, this.roundName, this.reload, this.scores, this.holes, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParValueCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecordRoundViewModel recordRoundViewModel = this.vm;
        recordRoundViewModel.loading.setValue(Boolean.FALSE);
        recordRoundViewModel.roundId = this.roundName;
        // Only the non-reload branch assigns par values and fires summaryEvent. A reload defers
        // the rest to updateParFrequencies.
        if (this.reload) {
            recordRoundViewModel.parHoles = this.scores;
            RecordRoundViewModel.updateParFrequencies(recordRoundViewModel, this.holes);
        } else {
            recordRoundViewModel.parHoles = this.scores;
            List list = this.scores;
            // With no scores, no hole's par is touched, but summaryEvent still fires.
            if (!list.isEmpty()) {
                int size = recordRoundViewModel.holes.size();
                for (int i = 0; i < size; i++) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Collects every score row whose hole number matches this hole. Only the
                        // first match's frequencies are used below.
                        if (((HoleParValueFromDB) next).getHoleNumber() == ((Hole) recordRoundViewModel.holes.get(i)).getHoleNumber()) {
                            arrayList.add(next);
                        }
                    }
                    // A hole with no matching row keeps whatever par value it already had.
                    if (!arrayList.isEmpty()) {
                        int parValueFrequencyOf3 = ((HoleParValueFromDB) arrayList.get(0)).getParValueFrequencyOf3();
                        int parValueFrequencyOf4 = ((HoleParValueFromDB) arrayList.get(0)).getParValueFrequencyOf4();
                        int parValueFrequencyOf5 = ((HoleParValueFromDB) arrayList.get(0)).getParValueFrequencyOf5();
                        // A par needs a count of at least 3 to beat par 4. Par 3 must also be
                        // strictly above both other counts, and par 5 strictly above par 4. For
                        // example, counts 3:1, 4:2, 5:4 fail the par-3 test and give par 5. Counts
                        // 3:2, 4:1, 5:0 fall through to par 4, because 2 is under 3.
                        if (parValueFrequencyOf3 > parValueFrequencyOf4 && parValueFrequencyOf3 > parValueFrequencyOf5 && parValueFrequencyOf3 >= 3) {
                            ((Hole) recordRoundViewModel.holes.get(i)).setParValueFromDB(3);
                        } else if (parValueFrequencyOf5 > parValueFrequencyOf4 && parValueFrequencyOf5 >= 3) {
                            ((Hole) recordRoundViewModel.holes.get(i)).setParValueFromDB(5);
                        } else if (parValueFrequencyOf5 != parValueFrequencyOf3 || parValueFrequencyOf5 <= parValueFrequencyOf4 || parValueFrequencyOf5 < 3) {
                            ((Hole) recordRoundViewModel.holes.get(i)).setParValueFromDB(4);
                        } else {
                            ((Hole) recordRoundViewModel.holes.get(i)).setParValueFromDB(5);
                        }
                    }
                }
            }
            // Signals the summary screen only after every hole's par has been set.
            recordRoundViewModel.summaryEvent.setValue(DateTimeSetListener.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
