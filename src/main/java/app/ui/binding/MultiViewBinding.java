package app.ui.binding;

/**
 * Views of the GIR pie graph (layout of views/GirPieGraph, variant 10): the root, the record-round
 * button, the pie chart, the no-data image and text, and the no-shot-at-GIR value and label.
 * Held as Object, as GirPieGraphLookup casts each to its view type.
 */
public final class MultiViewBinding {
    public final Object root;
    public final Object btnRecordRound;
    public final Object girPieChartView;
    public final Object ivGirNoData;
    public final Object tvNoDataGirGraph;
    public final Object tvNoShotAtGir;
    public final Object tvNoShotAtGirLabel;
    public final int variant;

    public MultiViewBinding(Object root, Object btnRecordRound, Object girPieChartView, Object ivGirNoData,
            Object tvNoDataGirGraph, Object tvNoShotAtGir, Object tvNoShotAtGirLabel, int variant) {
        this.root = root;
        this.btnRecordRound = btnRecordRound;
        this.girPieChartView = girPieChartView;
        this.ivGirNoData = ivGirNoData;
        this.tvNoDataGirGraph = tvNoDataGirGraph;
        this.tvNoShotAtGir = tvNoShotAtGir;
        this.tvNoShotAtGirLabel = tvNoShotAtGirLabel;
        this.variant = variant;
    }
}
