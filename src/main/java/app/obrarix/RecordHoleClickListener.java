/*
 * Click listener for a RecordHoleView's controls, one instance per control with its index fixed at
 * construction: 0 and 1 lower and raise strokes, 2 and 3 lower and raise putts through
 * RecordHoleView's static helpers, and any other index toggles the no-GIR selection on the GIR
 * chart.
 */
package app.obrarix;

import android.view.View;

import app.golf.course.GreenResult;

import com.selrenix.precisionpro.views.RecordHoleView;

public final class RecordHoleClickListener implements View.OnClickListener {

    /**
     * Any value beyond 0 to 3, negatives included, triggers the GIR toggle.
     */
    public final int index;

    public final RecordHoleView view;

    public RecordHoleClickListener(RecordHoleView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        int index = this.index;
        RecordHoleView view = this.view;
        switch (index) {
            case 0:
                RecordHoleView.decrementStrokes(view);
                break;
            case 1:
                RecordHoleView.incrementStrokes(view);
                break;
            case 2:
                RecordHoleView.decrementPutts(view);
                break;
            case 3:
                RecordHoleView.incrementPutts(view);
                break;
            default:
                // Toggles the "no GIR" arc on the chart and redraws it
                int ZERO_VALUE = RecordHoleView.ZERO_VALUE;
                PenaltyView girChartView = view.girChartView;
                // A chart already on NoGir goes back to NoSelected; any other selection,
                // NoSelected included, becomes NoGir.
                if (girChartView.getSelectedArc() == GreenResult.NoGir.getValue()) {
                    GreenResult NoSelected = GreenResult.NoSelected;
                    // The view's GIR selection and the chart's arc are both set to the same value.
                    view.updateGirSelection(NoSelected.getValue());
                    PenaltyView chart = view.girChartView;
                    chart.setSelectedArc(NoSelected.getValue());
                } else {
                    GreenResult NoGir = GreenResult.NoGir;
                    view.updateGirSelection(NoGir.getValue());
                    PenaltyView chart = view.girChartView;
                    chart.setSelectedArc(NoGir.getValue());
                }
                View chartView = view.girChartView;
                // invalidate redraws the chart and requestLayout asks for a new measure pass.
                chartView.invalidate();
                chartView.requestLayout();
        }
    }
}
