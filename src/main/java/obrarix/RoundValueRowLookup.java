package obrarix;

import com.selrenix.precisionpro.views.RoundValueRow;
import com.selrenix.precisionpro.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy accessor for one view of a round value row. 0 the row container (the inflated root),
 * 1 the label, 2 the sub-label, 3 the value, 4 the ticker, 5 (and any other index) the divider.
 */
public final class RoundValueRowLookup extends Lambda implements Function0 {
    public final RoundValueRow view;

    public final int index;

    public RoundValueRowLookup(RoundValueRow view, int index) {
        super(0);
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.view.getChildAt(0);
            case 1:
                return this.view.findViewById(R.id.tvRoundLabel);
            case 2:
                return this.view.findViewById(R.id.tvRoundSubLabel);
            case 3:
                return this.view.findViewById(R.id.tvRoundValue);
            case 4:
                return this.view.findViewById(R.id.tvTickerValue);
            default:
                return this.view.findViewById(R.id.viewDividerLine);
        }
    }
}
