package app.obrarix;

import android.view.View;

import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.views.LineChartGraph;

import app.customreport.ui.ToggleCallback;
import app.profile.StatsFragment;
import app.profile.StatsListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One handler class serves every score line chart button; the index fixed at construction picks
 * the action. With data shown (0 to 4): the 18-hole number and label (0, 1) and the 9-hole number
 * and label (2, 3) tell the listener which data to show, and the record button (4) opens the
 * record-round tab. Logged out (5 to 9): the labels only change the highlight, and the record
 * button (9) opens the record-round tab as well.
 */
public final class LineChartClickListener extends Lambda implements Function1 {
    public final LineChartGraph owner;

    public final int index;

    public LineChartClickListener(LineChartGraph lineChartGraph, int i) {
        super(1);
        this.owner = lineChartGraph;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p) {
        onClick((View) p);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        switch (index) {
            case 0:
            case 1:
                this.owner.highlight18Holes();
                toggle(false);
                return;
            case 2:
            case 3:
                this.owner.highlight9Holes();
                toggle(true);
                return;
            case 5:
            case 6:
                this.owner.highlight18Holes();
                return;
            case 7:
            case 8:
                this.owner.highlight9Holes();
                return;
            default:
                openRecordRound();
        }
    }

    private void toggle(boolean nineHolesSelected) {
        LineChartGraphListener listener = this.owner.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        listener.onToggle(nineHolesSelected);
    }

    /**
     * Only the stats screen's listener (a ToggleCallback of any kind but 0) leads anywhere: its
     * fragment's stats listener, the home activity, switches to tab 3.
     */
    private void openRecordRound() {
        LineChartGraphListener listener = this.owner.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        if (listener instanceof ToggleCallback && ((ToggleCallback) listener).kind != 0) {
            StatsListener statsListener = ((StatsFragment) ((ToggleCallback) listener).target).statsListener;
            if (statsListener != null) {
                ((HomeActivity) statsListener).getViewModel().goToTab(3);
            }
        }
    }
}
