/*
 * Backs ScoreRowViewHolder's two lazy label fields. invoke reads the holder's binding at call time
 * and returns tvHoleLabel when which is 0, or tvTotalLabel for 1 and any other value.
 */
package app.scorecard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewLookup extends Lambda implements Function0 {

    public final ScoreRowViewHolder holder;

    public final int which;

    public ViewLookup(ScoreRowViewHolder scoreRowViewHolder, int which) {
        super(0);
        this.which = which;
        this.holder = scoreRowViewHolder;
    }

    @Override
    public final Object invoke() {
        int which = this.which;
        ScoreRowViewHolder scoreRowViewHolder = this.holder;
        switch (which) {
            case 0:
                return scoreRowViewHolder.binding.tvHoleLabel;
            default:
                return scoreRowViewHolder.binding.tvTotalLabel;
        }
    }
}
