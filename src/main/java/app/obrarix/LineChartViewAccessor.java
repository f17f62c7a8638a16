package app.obrarix;

import com.selrenix.precisionpro.views.LineChartGraph;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy accessor for one view of the score line chart, read from its binding. 0 record button,
 * 1 no-data image, 2 chart, 3 no-data text, 4 logged-out text, 5 and 6 the 18-hole number and
 * label, 7 the 9-hole number, 8 (and any other index) the 9-hole label.
 */
public final class LineChartViewAccessor extends Lambda implements Function0 {
    public final LineChartGraph view;

    public final int index;

    public LineChartViewAccessor(LineChartGraph view, int index) {
        super(0);
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.view.binding.first;
            case 1:
                return this.view.binding.second;
            case 2:
                return this.view.binding.third;
            case 3:
                return this.view.binding.fourth;
            case 4:
                return this.view.binding.fifth;
            case 5:
                return this.view.binding.sixth;
            case 6:
                return this.view.binding.seventh;
            case 7:
                return this.view.binding.eighth;
            default:
                return this.view.binding.ninth;
        }
    }
}
