/*
 * Row click handler for the rounds list, shaped as a one-argument Kotlin function: invoke casts
 * its argument to View and calls handleClick, which reports the row's adapter position to the
 * ValueSelectListener.
 */
package app.rounds.adapter;

import android.view.View;

import app.scorecard.ValueSelectListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback that passes holder.getAdapterPosition() to the listener. Both mode values take the same path.
 */
public final class RoundClickHandler extends Lambda implements Function1 {
    public final int mode;
    public final ValueSelectListener listener;
    public final RoundViewHolder holder;

    public RoundClickHandler(ValueSelectListener listener, RoundViewHolder holder, int mode) {
        // Arity 1 for the Kotlin Lambda base, matching invoke's single argument.
        super(1);
        this.mode = mode;
        this.listener = listener;
        this.holder = holder;
    }

    public final void handleClick(View view) {
        int mode = this.mode;
        ValueSelectListener listener = this.listener;
        RoundViewHolder holder = this.holder;
        switch (mode) {
            case 0:
                // Read at click time, so it reflects moves since binding; it is
                // RecyclerView.NO_POSITION (-1) if the row has left the adapter.
                listener.onValueSelected(holder.getAdapterPosition());
                break;
            default:
                listener.onValueSelected(holder.getAdapterPosition());
                break;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                handleClick((View) p1);
                return unit;
            default:
                handleClick((View) p1);
                return unit;
        }
    }
}
