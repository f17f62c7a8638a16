package app.obrarix;

import com.selrenix.precisionpro.views.BarChartGraph;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy accessor for one view of the putts bar chart, read from its binding. 0 chart, 1 record
 * button, 2 no-data image, 3 no-data text, 4 logged-out text, 5 and 6 the 18-hole number and
 * label, 7 the 9-hole number, 8 (and any other index) the 9-hole label.
 */
public final class BarChartViewAccessor extends Lambda implements Function0 {
    public final BarChartGraph view;

    public final int index;

    public BarChartViewAccessor(BarChartGraph view, int index) {
        super(0);
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.view.binding.barChart;
            case 1:
                return this.view.binding.btnRecordRound;
            case 2:
                return this.view.binding.ivBarChatNoData;
            case 3:
                return this.view.binding.tvNoDataBarChart;
            case 4:
                return this.view.binding.tvNoDataLoggedOut;
            case 5:
                return this.view.binding.tvPutts18;
            case 6:
                return this.view.binding.tvPutts18Holes;
            case 7:
                return this.view.binding.tvPutts9;
            default:
                return this.view.binding.tvPutts9Holes;
        }
    }
}
