/*
 * Wraps an inflated layout holding a four-arc chart, a no-data image, two texts, a label and a
 * record-round button, and switches between a no-shots state and a chart state. The constructor
 * looks up every child and fails fast if one is missing. It then creates lazy delegates that the
 * private getters resolve on first use. updateGirData validates four arc values, scales them
 * against the largest, picks a color resource per arc by rank, writes values, colors and fractions
 * into the chart's public fields and toggles visibilities. setupListener wires the record button
 * to a caller's listener.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.ui.binding.MultiViewBinding;

import com.selrenix.precisionpro.R;

import com.bumptech.glide.ClickUtils;

import kotlin.Lazy;

import clickactions.ClickActionLambda;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import app.ui.ViewFinder;

import com.selrenix.precisionpro.views.ActivityBindingHolder;

import obrarix.ClearPinEvent;
import app.obrarix.GirPieGraphLookup;

import app.clubs.LazyUtils;

import kotlin.jvm.internal.Intrinsics;

import com.selrenix.precisionpro.views.ValueComparator;
public final class GirPieGraph extends FrameLayout {
    public final Lazy btnRecordRound$delegate;
    public final MultiViewBinding binding;
    public final Lazy girPieChartView$delegate;
    public final Lazy ivGirNoData$delegate;
    public final Lazy tvNoDataGirGraph$delegate;
    public final Lazy tvNoShotAtGir$delegate;
    public final Lazy tvNoShotAtGirLabel$delegate;

    public GirPieGraph(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated without attaching and then added as the single child of this
        // FrameLayout.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_gir_graph, this, false);
        addView(root);
        // i holds the id of the view looked up last, reported if it is missing
        int i = R.id.btnRecordRound;
        AppCompatButton recordRoundButton = (AppCompatButton) ViewFinder.findChildViewById(root, i);
        if (recordRoundButton != null) {
            i = R.id.girPieChartView;
            GIRPieChartView pieChartView = (GIRPieChartView) ViewFinder.findChildViewById(root, i);
            if (pieChartView != null) {
                i = R.id.ivGirNoData;
                AppCompatImageView noDataImage = (AppCompatImageView) ViewFinder.findChildViewById(root, i);
                if (noDataImage != null) {
                    i = R.id.tvNoDataGirGraph;
                    AppCompatTextView noDataText = (AppCompatTextView) ViewFinder.findChildViewById(root, i);
                    if (noDataText != null) {
                        i = R.id.tvNoShotAtGir;
                        AppCompatTextView noShotText = (AppCompatTextView) ViewFinder.findChildViewById(root, i);
                        if (noShotText != null) {
                            i = R.id.tvNoShotAtGirLabel;
                            AppCompatTextView noShotLabel = (AppCompatTextView) ViewFinder.findChildViewById(root, i);
                            if (noShotLabel != null) {
                                MultiViewBinding viewBinding = new MultiViewBinding((Object) (RelativeLayout) root, (Object) recordRoundButton, (Object) pieChartView, (Object) noDataImage, (Object) noDataText, (Object) noShotText, (Object) noShotLabel, 10);
                                this.binding = viewBinding;
                                // Each lookup is resolved only when its getter first runs. Every
                                // lookup is built with this view and its own index, 0 to 5.
                                this.btnRecordRound$delegate = LazyUtils.lazy(new GirPieGraphLookup(this, 0));
                                this.girPieChartView$delegate = LazyUtils.lazy(new GirPieGraphLookup(this, 1));
                                this.ivGirNoData$delegate = LazyUtils.lazy(new GirPieGraphLookup(this, 2));
                                this.tvNoDataGirGraph$delegate = LazyUtils.lazy(new GirPieGraphLookup(this, 3));
                                this.tvNoShotAtGir$delegate = LazyUtils.lazy(new GirPieGraphLookup(this, 4));
                                this.tvNoShotAtGirLabel$delegate = LazyUtils.lazy(new GirPieGraphLookup(this, 5));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Thrown on the first missing child; the message carries the resource name of the id left
        // in i, so the layout must keep all six ids.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    private final AppCompatButton getBtnRecordRound() {
        return (AppCompatButton) this.btnRecordRound$delegate.getValue();
    }

    private final GIRPieChartView getGirPieChartView() {
        return (GIRPieChartView) this.girPieChartView$delegate.getValue();
    }

    private final AppCompatImageView getIvGirNoData() {
        return (AppCompatImageView) this.ivGirNoData$delegate.getValue();
    }

    private final AppCompatTextView getTvNoDataGirGraph() {
        return (AppCompatTextView) this.tvNoDataGirGraph$delegate.getValue();
    }

    private final AppCompatTextView getTvNoShotAtGir() {
        return (AppCompatTextView) this.tvNoShotAtGir$delegate.getValue();
    }

    private final AppCompatTextView getTvNoShotAtGirLabel() {
        return (AppCompatTextView) this.tvNoShotAtGirLabel$delegate.getValue();
    }

    /**
     * Visibility 8 is GONE and 0 is VISIBLE. This hides the chart and its texts and shows only the
     * no-data image and the record button.
     */
    public final void showNoShotsState() {
        getGirPieChartView().setVisibility(8);
        getTvNoDataGirGraph().setVisibility(8);
        getTvNoShotAtGir().setVisibility(8);
        getTvNoShotAtGirLabel().setVisibility(8);
        getIvGirNoData().setVisibility(0);
        getBtnRecordRound().setVisibility(0);
    }

    public final void hideRecordRoundButton() {
        getBtnRecordRound().setVisibility(8);
    }

    public final void setupListener(ClearPinEvent girPieChartClickListener) {
        Intrinsics.checkNotNullParameter(girPieChartClickListener, "girPieChartClickListener");
        AppCompatButton btnRecordRound = getBtnRecordRound();
        Intrinsics.checkNotNullExpressionValue(btnRecordRound, "btnRecordRound");
        // The click is registered through ClickUtils, with the caller's listener wrapped in a
        // ClickActionLambda.
        ClickUtils.setClick(btnRecordRound, new ClickActionLambda(20, girPieChartClickListener));
    }

    /**
     * false gives the no-shots state. true only hides the no-data image and leaves showing the
     * chart to updateGirData.
     */
    public final void setupView(boolean z) {
        if (!z) {
            showNoShotsState();
        } else {
            getIvGirNoData().setVisibility(8);
        }
    }

    public final void updateGirData(Integer[] array4Arcs, int i, String noShotsAtGir) {
        Intrinsics.checkNotNullParameter(array4Arcs, "array4Arcs");
        Intrinsics.checkNotNullParameter(noShotsAtGir, "noShotsAtGir");
        // The no-data image is cleared first; a later return through showNoShotsState shows it
        // again.
        setupView(true);
        // No data means fewer than four values, or all four zero together with a zero percentage
        // and a no-shots text equal to the _0_percentage string. All-zero arcs with a nonzero
        // percentage still draw the chart.
        if (array4Arcs.length < 4 || (array4Arcs[0].intValue() == 0 && array4Arcs[1].intValue() == 0 && array4Arcs[2].intValue() == 0 && array4Arcs[3].intValue() == 0 && i == 0 && Intrinsics.areEqual(noShotsAtGir, getContext().getString(R.string._0_percentage)))) {
            showNoShotsState();
            return;
        }
        if (!(!(array4Arcs.length == 0))) {
            showNoShotsState();
            return;
        }
        ActivityBindingHolder colorHolder = new ActivityBindingHolder(19, 0);
        GIRPieChartView girPieChartView = getGirPieChartView();
        Intrinsics.checkNotNullExpressionValue(girPieChartView, "girPieChartView");
        Float one = Float.valueOf(1.0f);
        // Fractions start at 1.0, so when the largest value is 0 every arc keeps full thickness.
        Float[] fractions = {one, one, one, one};
        // sortedValues follows ValueComparator's order and keeps duplicates, which the frequency
        // check below relies on.
        List sortedValues = ArraysKt.sortedWith(array4Arcs, new ValueComparator(14));
        // Distinct values, keeping the sorted order
        LinkedHashSet uniqueValues;
        if (sortedValues instanceof Collection) {
            uniqueValues = new LinkedHashSet<>(sortedValues);
        } else {
            uniqueValues = new LinkedHashSet<>();
            CollectionsKt.toCollection(sortedValues, uniqueValues);
        }
        List distinctValues = CollectionsKt.toList(uniqueValues);
        // Each arc is scaled relative to the largest value
        int length = array4Arcs.length;
        for (int index = 0; index < length; index++) {
            // A largest value of 0 skips the division, avoiding 0/0. The maximum is looked up
            // again on every pass.
            Integer max = (Integer) ArraysKt.maxOrNull(array4Arcs);
            if (max == null || max.intValue() != 0) {
                float value = array4Arcs[index].intValue();
                Comparable largest = ArraysKt.maxOrNull(array4Arcs);
                Intrinsics.checkNotNull(largest);
                // For example, values [10, 20, 40, 40] give fractions 0.25, 0.5, 1.0 and 1.0.
                fractions[index] = value / ((Number) largest).intValue();
            }
        }
        // Colors are handed out from the largest value down; zero values stay white
        int size = distinctValues.size();
        int rank = 0;
        while (true) {
            Integer[] colors = (Integer[]) colorHolder.colors;
            if (rank >= size) {
                break;
            }
            // indexOf returns the first position holding this distinct value, so in the
            // single-occurrence branch exactly one arc is colored.
            int arcIndex = ArraysKt.indexOf(array4Arcs, distinctValues.get(distinctValues.size() - 1 - rank));
            // The count is taken on sortedValues at the same offset from the end as the distinct
            // value. When that count is 1, only arcIndex is colored; otherwise every arc equal to
            // the distinct value is.
            if (Collections.frequency(sortedValues, sortedValues.get(sortedValues.size() - 1 - rank)) == 1) {
                if (((Number) distinctValues.get(distinctValues.size() - 1 - rank)).intValue() == 0) {
                    colors[arcIndex] = R.color.colorWhite;
                } else {
                    // The palette is read at index rank, which runs up to the number of distinct
                    // values minus one, at most 3 for four arcs. Equal values share one rank and
                    // so one color.
                    colors[arcIndex] = ((Integer[]) colorHolder.palette)[rank];
                }
            } else {
                // This gathers every index whose boxed value equals the current distinct value,
                // compared with areEqual.
                Object value = distinctValues.get(distinctValues.size() - 1 - rank);
                ArrayList matchingIndices = new ArrayList();
                int arcCount = array4Arcs.length;
                int index = 0;
                while (index < arcCount) {
                    if (Intrinsics.areEqual(value, array4Arcs[index])) {
                        matchingIndices.add(Integer.valueOf(index));
                    }
                    index++;
                }
                int matchCount = matchingIndices.size();
                for (int position = 0; position < matchCount; position++) {
                    // A value of 0 maps to the same white resource the chart uses for its backing
                    // arcs.
                    if (((Number) distinctValues.get(distinctValues.size() - 1 - rank)).intValue() == 0) {
                        colors[((Number) matchingIndices.get(position)).intValue()] = R.color.colorWhite;
                    } else {
                        colors[((Number) matchingIndices.get(position)).intValue()] = ((Integer[]) colorHolder.palette)[rank];
                    }
                }
            }
            rank++;
        }
        Integer[] colors = (Integer[]) colorHolder.colors;
        Intrinsics.checkNotNullParameter(colors, "colorsArray");
        // The chart's public fields are replaced directly; arcColors holds resource ids that the
        // chart passes to getColor when it draws.
        girPieChartView.arcValues = array4Arcs;
        girPieChartView.arcColors = colors;
        girPieChartView.arcFractions = fractions;
        girPieChartView.invalidate();
        girPieChartView.requestLayout();
        // setGirPercentage stores the centre percentage and triggers another redraw.
        girPieChartView.setGirPercentage(i);
        getTvNoShotAtGir().setText(noShotsAtGir);
        // Switches to the chart state: the no-data text and record button are hidden, and the
        // chart and no-shots texts are shown.
        getTvNoDataGirGraph().setVisibility(8);
        getGirPieChartView().setVisibility(0);
        getTvNoShotAtGirLabel().setVisibility(0);
        getTvNoShotAtGir().setVisibility(0);
        getBtnRecordRound().setVisibility(8);
    }
}
