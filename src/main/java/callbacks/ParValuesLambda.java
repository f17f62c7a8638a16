package callbacks;

import app.base.BaseViewModel;
import app.club.ParValueSaver;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Success handler of a par-values fetch (FirebaseRepository.fetchParValues): gets the stored par
 * list and its document id and hands them to the view model through ParValueSaver (index 0 a
 * GolfRoundViewModel, any other index a RecordRoundViewModel), which applies or re-tallies them.
 */
public final class ParValuesLambda extends Lambda implements Function2 {
    public final ParValueSaver saver;

    public ParValuesLambda(BaseViewModel viewModel, boolean replace, List holes, int index) {
        super(2);
        this.saver = new ParValueSaver(viewModel, replace, holes, index);
    }

    @Override
    public final Object invoke(Object parValues, Object documentId) {
        return this.saver.invoke(parValues, documentId);
    }
}
