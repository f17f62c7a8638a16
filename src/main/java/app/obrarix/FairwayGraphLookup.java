/*
 * A zero-argument Kotlin function that returns one widget of a FairwayGraph's binding, fixed by
 * the index given at construction. invoke answers 0 to 2 directly and hands 3 and above, and any
 * unlisted value, to getTextView, which maps each text index to its label or percentage view.
 */
package app.obrarix;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.charts.PieChart;
import com.selrenix.precisionpro.views.FairwayGraph;

// Resolves one of FairwayGraph's child views, chosen by index.
public final class FairwayGraphLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * 0 no-data image, 1 fairway layout, 2 pie chart, 3 to 14 one text view each, any other value
     * the third stat text.
     */
    public final int index;
    public final FairwayGraph graph;

    public FairwayGraphLookup(FairwayGraph fairwayGraph, int index) {
        super(0);
        this.index = index;
        this.graph = fairwayGraph;
    }

    /**
     * Shares index with invoke; for 0 to 2, which invoke never passes here, it would fall through
     * to the third stat text.
     */
    public final AppCompatTextView getTextView() {
        int index = this.index;
        FairwayGraph graph = this.graph;
        switch (index) {
            case 3:
                return graph.binding.tvFairwayHit;
            case 4:
                return graph.binding.tvFairwayHitPercentage;
            case 5:
                return graph.binding.tvFairwayPercentagePie;
            case 6:
                return graph.binding.tvFairwayTitle;
            case 7:
                return graph.binding.tvMissLeft;
            case 8:
                return (AppCompatTextView) graph.binding.tvMissLeftPercentage;
            case 9:
                return (AppCompatTextView) graph.binding.tvMissLeftPercentagePie;
            case 10:
                return (AppCompatTextView) graph.binding.tvMissRight;
            case 11:
                return (AppCompatTextView) graph.binding.tvMissRightPercentage;
            case 12:
                return (AppCompatTextView) graph.binding.tvMissRightPercentagePie;
            case 13:
                return (AppCompatTextView) graph.binding.tvFairwayStatOne;
            case 14:
                return (AppCompatTextView) graph.binding.tvFairwayStatTwo;
            // Covers 15 and up and negatives, as invoke's own default forwards them here.
            default:
                return (AppCompatTextView) graph.binding.tvFairwayStatThree;
        }
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        FairwayGraph graph = this.graph;
        // Cases 3 to 14 all delegate, so a new text view needs its case in getTextView; invoke's
        // default already forwards unknown indices.
        switch (index) {
            case 0:
                return graph.binding.ivFairwayNoData;
            case 1:
                return (LinearLayout) graph.binding.llFairway;
            case 2:
                return (PieChart) graph.binding.pieChart;
            case 3:
                return getTextView();
            case 4:
                return getTextView();
            case 5:
                return getTextView();
            case 6:
                return getTextView();
            case 7:
                return getTextView();
            case 8:
                return getTextView();
            case 9:
                return getTextView();
            case 10:
                return getTextView();
            case 11:
                return getTextView();
            case 12:
                return getTextView();
            case 13:
                return getTextView();
            case 14:
                return getTextView();
            default:
                return getTextView();
        }
    }
}
