package app.recordround;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click actions of the round summary by index: 0 previous page, 1 next page, 2 score card, 3 save
 * round, 5 ask before discarding. The actions are those of RoundOptionsClickAction.
 */
public final class SummaryClickListener extends Lambda implements Function1 {
    public final RoundOptionsClickAction action;

    public SummaryClickListener(RecordRoundSummaryFragment fragment, int index) {
        super(1);
        this.action = new RoundOptionsClickAction(fragment, index);
    }

    @Override
    public final Object invoke(Object view) {
        return action.invoke(view);
    }
}
