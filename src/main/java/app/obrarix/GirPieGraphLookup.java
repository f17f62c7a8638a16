/*
 * A zero-argument Kotlin function that returns one widget of a GirPieGraph's binding for the index
 * fixed at construction: invoke maps 0 to the record-round button, 1 to the GIR pie chart view and
 * 2 to the no-data image, and passes everything else to getTextView.
 */
package app.obrarix;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.views.GIRPieChartView;
import com.selrenix.precisionpro.views.GirPieGraph;

// Resolves one of GirPieGraph's child views, chosen by index.
public final class GirPieGraphLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Any value outside 0 to 4, negatives included, ends at the no-shot-at-GIR label.
     */
    public final int index;
    public final GirPieGraph graph;


    /**
     * super(0) sets the function arity to zero, matching invoke().
     */
    public GirPieGraphLookup(GirPieGraph girPieGraph, int index) {
        super(0);
        this.index = index;
        this.graph = girPieGraph;
    }

    /**
     * Only reached for index 3 and up, as GirPieGraph numbers its views: 3 the no-data text, 4 the
     * no-shot-at-GIR text, everything else its label.
     */
    public final AppCompatTextView getTextView() {
        int index = this.index;
        GirPieGraph graph = this.graph;
        switch (index) {
            case 3:
                return (AppCompatTextView) graph.binding.tvNoDataGirGraph;
            case 4:
                return (AppCompatTextView) graph.binding.tvNoShotAtGir;
            default:
                return (AppCompatTextView) graph.binding.tvNoShotAtGirLabel;
        }
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        GirPieGraph graph = this.graph;
        // Cases 3, 4 and default all call getTextView, which makes the final choice.
        switch (index) {
            case 0:
                return (AppCompatButton) graph.binding.btnRecordRound;
            case 1:
                return (GIRPieChartView) graph.binding.girPieChartView;
            case 2:
                return (AppCompatImageView) graph.binding.ivGirNoData;
            case 3:
                return getTextView();
            case 4:
                return getTextView();
            default:
                return getTextView();
        }
    }
}
