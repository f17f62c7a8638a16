/*
 * Compound view that plots a list of scores on a line chart, with selector labels for 18 and 9
 * holes and no-data indicators for when nothing can be plotted. The constructor finds every child
 * view up front and keeps them in a LayoutBinding, and the getters reach single views through Lazy
 * delegates. setupListener must run before setScores or setData, because it creates the
 * LineChartHelper that setScores passes the values to, and it also styles the chart. setupView
 * picks the state: false forces the logged-out no-data display, and true clears it so setScores
 * can show the chart.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import app.chart.LineChartHelper;
import com.github.mikephil.charting.utils.Utils;
import app.clubs.LazyUtils;
import app.obrarix.LineChartClickListener;
import app.obrarix.LineChartGraphListener;
import app.obrarix.LineChartViewAccessor;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewFinder;

import bindings.LayoutBinding;

import com.bumptech.glide.f_2;
import com.github.mikephil.charting.charts.LineChart;
import com.selrenix.precisionpro.R;

import kotlin.Lazy;

import java.util.List;

public final class LineChartGraph extends FrameLayout {

    public static final int DEFAULT_FLAGS = 0;

    public final Lazy btnRecordRound$delegate;

    public LineChartGraphListener listener;

    public final Lazy ivLineChatNoData$delegate;

    public final LayoutBinding binding;

    public final Lazy lineChart$delegate;

    /**
     * Null until setupListener creates it. setScores then writes the values into it and asks it to
     * redraw the chart.
     */
    public LineChartHelper lineChartHelper;

    public final Lazy tvNoDataLineChart$delegate;

    public final Lazy tvNoDataLoggedOut$delegate;

    public final Lazy tvScore18$delegate;

    public final Lazy tvScore18Holes$delegate;

    public final Lazy tvScore9$delegate;

    public final Lazy tvScore9Holes$delegate;

    public LineChartGraph(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated without attaching, so its root can be given to the binding, and
        // is then added as a child of this FrameLayout.
        LayoutInflater from = LayoutInflater.from(context);
        View view = from.inflate(R.layout.layout_line_chart_graph, this, false);
        addView(view);

        // i always holds the ID being looked up, so when a lookup returns null the exception at
        // the end names that view. For example, if tvScore9 is missing, i is left at
        // R.id.tvScore9.
        int i = R.id.btnRecordRound;
        AppCompatButton btnRecordRound = ViewFinder.find(view, R.id.btnRecordRound);
        if (btnRecordRound != null) {
            i = R.id.ivLineChatNoData;
            AppCompatImageView ivLineChatNoData = ViewFinder.find(view, R.id.ivLineChatNoData);
            if (ivLineChatNoData != null) {
                i = R.id.lineChart;
                LineChart lineChart = ViewFinder.find(view, R.id.lineChart);
                if (lineChart != null) {
                    i = R.id.tvNoDataLineChart;
                    AppCompatTextView tvNoDataLineChart = ViewFinder.find(view, R.id.tvNoDataLineChart);
                    if (tvNoDataLineChart != null) {
                        i = R.id.tvNoDataLoggedOut;
                        AppCompatTextView tvNoDataLoggedOut = ViewFinder.find(view, R.id.tvNoDataLoggedOut);
                        if (tvNoDataLoggedOut != null) {
                            i = R.id.tvScore18;
                            AppCompatTextView tvScore18 = ViewFinder.find(view, R.id.tvScore18);
                            if (tvScore18 != null) {
                                i = R.id.tvScore18Holes;
                                AppCompatTextView tvScore18Holes = ViewFinder.find(view, R.id.tvScore18Holes);
                                if (tvScore18Holes != null) {
                                    i = R.id.tvScore9;
                                    AppCompatTextView tvScore9 = ViewFinder.find(view, R.id.tvScore9);
                                    if (tvScore9 != null) {
                                        i = R.id.tvScore9Holes;
                                        AppCompatTextView tvScore9Holes = ViewFinder.find(view, R.id.tvScore9Holes);
                                        if (tvScore9Holes != null) {
                                            // The layout root must be a LinearLayout. If it is
                                            // not, this cast throws a ClassCastException instead
                                            // of the missing-view error below.
                                            LayoutBinding layoutLineChartGraphBinding = new LayoutBinding((LinearLayout) view, btnRecordRound, ivLineChatNoData, lineChart, tvNoDataLineChart, tvNoDataLoggedOut, tvScore18, tvScore18Holes, tvScore9, tvScore9Holes);

                                            this.binding = layoutLineChartGraphBinding;
                                            // Each accessor gets a distinct index from 0 to 8, and
                                            // the getters below cast each delegate's value to a
                                            // fixed widget type. The index order must match those
                                            // casts, so index 0 must give the record-round button
                                            // and index 8 the 9-holes label.
                                            this.btnRecordRound$delegate = LazyUtils.lazy(new LineChartViewAccessor(this, 0));
                                            this.ivLineChatNoData$delegate = LazyUtils.lazy(new LineChartViewAccessor(this, 1));
                                            this.lineChart$delegate = LazyUtils.lazy(new LineChartViewAccessor(this, 2));
                                            this.tvNoDataLineChart$delegate = LazyUtils.lazy(new LineChartViewAccessor(this, 3));
                                            this.tvNoDataLoggedOut$delegate = LazyUtils.lazy(new LineChartViewAccessor(this, 4));
                                            this.tvScore18$delegate = LazyUtils.lazy(new LineChartViewAccessor(this, 5));
                                            this.tvScore18Holes$delegate = LazyUtils.lazy(new LineChartViewAccessor(this, 6));
                                            this.tvScore9$delegate = LazyUtils.lazy(new LineChartViewAccessor(this, 7));
                                            this.tvScore9Holes$delegate = LazyUtils.lazy(new LineChartViewAccessor(this, 8));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the nested lookups finds no view. getResourceName turns the
        // numeric ID in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Resolved through the Lazy delegate. The cast throws a ClassCastException if the delegate
     * gives a different view type.
     */
    private final AppCompatButton getBtnRecordRound() {
        return (AppCompatButton) this.btnRecordRound$delegate.getValue();
    }

    private final AppCompatImageView getIvLineChatNoData() {
        return (AppCompatImageView) this.ivLineChatNoData$delegate.getValue();
    }

    private final LineChart getLineChart() {
        return (LineChart) this.lineChart$delegate.getValue();
    }

    private final AppCompatTextView getTvNoDataLineChart() {
        return (AppCompatTextView) this.tvNoDataLineChart$delegate.getValue();
    }

    private final AppCompatTextView getTvNoDataLoggedOut() {
        return (AppCompatTextView) this.tvNoDataLoggedOut$delegate.getValue();
    }

    private final AppCompatTextView getTvScore18() {
        return (AppCompatTextView) this.tvScore18$delegate.getValue();
    }

    private final AppCompatTextView getTvScore18Holes() {
        return (AppCompatTextView) this.tvScore18Holes$delegate.getValue();
    }

    private final AppCompatTextView getTvScore9() {
        return (AppCompatTextView) this.tvScore9$delegate.getValue();
    }

    private final AppCompatTextView getTvScore9Holes() {
        return (AppCompatTextView) this.tvScore9Holes$delegate.getValue();
    }

    /**
     * Triggers the same path a user tap on the 9-holes label would, so the result depends on which
     * click handler setupListener or setupView last attached to that label.
     */
    public final void selectScore9Holes() {
        getTvScore9Holes().performClick();
    }

    /** The scores under the name the custom report screen's observer calls. */
    public final void setData(List scoreValues, boolean isNineHoles) {
        setScores(scoreValues, isNineHoles);
    }

    /**
     * Highlights the selector pair for the chosen hole count, then gives a non-empty list to the
     * helper and shows the chart. An empty list, or any exception thrown while showing it,
     * switches to the no-data state instead.
     */
    public final void setScores(List scoreValues, boolean isNineHoles) {
        Intrinsics.checkNotNullParameter(scoreValues, "scoreValues");
        // Passing true hides the logged-out text and image first, so a chart that refreshes
        // successfully is not shown next to them.
        setupView(true);

        if (!isNineHoles) {
            highlight18Holes();
            try {
                if (!scoreValues.isEmpty()) {
                    getTvNoDataLineChart().setVisibility(View.GONE);
                    getLineChart().setVisibility(View.VISIBLE);
                    // Requires setupListener to have run. While lineChartHelper is still null this
                    // line throws, and the catch below turns that into the no-data state.
                    this.lineChartHelper.values = scoreValues;
                    this.lineChartHelper.refreshChart();
                } else {
                    showNoData();
                }
            } catch (Exception e) {
                // Any failure while refreshing, such as values the helper cannot plot, ends in the
                // no-data state rather than leaving a half-updated chart on screen.
                showNoData();
            }
        } else {
            highlight9Holes();
            try {
                if (!scoreValues.isEmpty()) {
                    // Here the chart is refreshed before it is made visible, the reverse of the
                    // 18-hole branch. In both branches a failure calls showNoData, which overrides
                    // any visibility already set.
                    this.lineChartHelper.values = scoreValues;
                    this.lineChartHelper.refreshChart();
                    getTvNoDataLineChart().setVisibility(View.GONE);
                    getLineChart().setVisibility(View.VISIBLE);
                } else {
                    showNoData();
                }
            } catch (Exception e) {
                showNoData();
            }
        }
    }

    /**
     * Hides the chart and the chart-level no-data text, and shows the logged-out text with its
     * image. setupView(true) is what hides this pair again.
     */
    public final void showNoData() {
        getLineChart().setVisibility(View.GONE);
        getTvNoDataLineChart().setVisibility(View.GONE);
        getTvNoDataLoggedOut().setVisibility(View.VISIBLE);
        getIvLineChatNoData().setVisibility(View.VISIBLE);
    }

    /**
     * Gives the 18-hole score and its label the dark text color and dims the 9-hole pair.
     * highlight9Holes is the exact mirror of this, so after either call one pair is emphasised and
     * the other dimmed.
     */
    public final void highlight18Holes() {
        int colorBlackText = getContext().getColor(R.color.colorBlackText);
        int colorTextSubTitleProfile = getContext().getColor(R.color.colorTextSubTitleProfile);

        getTvScore18().setTextColor(colorBlackText);
        getTvScore9().setTextColor(colorTextSubTitleProfile);

        getTvScore18Holes().setTextColor(colorBlackText);
        getTvScore9Holes().setTextColor(colorTextSubTitleProfile);
    }

    public final void highlight9Holes() {
        int colorBlackText = getContext().getColor(R.color.colorBlackText);
        int colorTextSubTitleProfile = getContext().getColor(R.color.colorTextSubTitleProfile);

        getTvScore18().setTextColor(colorTextSubTitleProfile);
        getTvScore9().setTextColor(colorBlackText);

        getTvScore18Holes().setTextColor(colorTextSubTitleProfile);
        getTvScore9Holes().setTextColor(colorBlackText);
    }

    /**
     * Stores the listener, builds a new LineChartHelper bound to the chart and its context, and
     * styles the chart so only the left-axis labels stay visible. Each call replaces the previous
     * helper, so values held by an earlier helper no longer reach the chart.
     */
    public final void setupListener(LineChartGraphListener lineChartGraphListener) {
        Intrinsics.checkNotNullParameter(lineChartGraphListener, "listener");
        this.listener = lineChartGraphListener;

        LineChartHelper helper = new LineChartHelper();
        this.lineChartHelper = helper;
        LineChart lineChart = getLineChart();
        Intrinsics.checkNotNullExpressionValue(lineChart, "lineChart");
        helper.lineChart = lineChart;
        Context context = lineChart.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "lineChart.context");
        helper.context = context;

        // The chart library shows this text and color when it has no data set at all.
        lineChart.setNoDataText(context.getString(R.string.no_data));
        lineChart.setNoDataTextColor(context.getColor(R.color.colorLightGray));
        // Labels on the left axis are formatted by the helper rather than by the library default.
        lineChart.getAxisLeft().setValueFormatter(helper.createValueFormatter());
        // 0 is a fully transparent ARGB color, so the parent background shows through the chart.
        lineChart.setBackgroundColor(0);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setBorderColor(context.getColor(R.color.transparent));
        lineChart.getXAxis().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(true);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        // Touch stays enabled so taps can select points and reach the helper, which is registered
        // as the selection listener. Dragging, scaling and pinch zoom are off, so the chart itself
        // cannot be moved.
        lineChart.setTouchEnabled(true);
        lineChart.setOnChartValueSelectedListener(helper);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);

        XAxis xAxis = lineChart.getXAxis();
        Intrinsics.checkNotNullExpressionValue(xAxis, "lineChart.xAxis");
        xAxis.setDrawGridLines(false);
        // Text color 0 is transparent, which hides any X-axis labels.
        xAxis.setTextColor(0);

        YAxis axisLeft = lineChart.getAxisLeft();
        Intrinsics.checkNotNullExpressionValue(axisLeft, "lineChart.axisLeft");
        lineChart.getAxisRight().setEnabled(false);
        axisLeft.setGridColor(context.getColor(R.color.transparent));
        // Moves the left-axis labels 20 units away from the plotting area.
        axisLeft.setXOffset(20.0F);
        // Sets 10-on, 10-off dashes with phase 0. The grid color set just above is transparent, so
        // the dashes only appear if that color changes.
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10.0F, 10.0F}, 0.0F));

        // These values are computed but never applied
        Utils.convertDpToPixel(10.0F);
        Color.rgb(237, 91, 91);
        Paint.Style style = Paint.Style.FILL_AND_STROKE;
        Utils.convertDpToPixel(4.0F);
        new DashPathEffect(new float[]{10.0F, 10.0F}, 0.0F);
        Utils.convertDpToPixel(10.0F);

        // Removing both axis lines, together with the transparent grid, leaves the left-axis
        // labels as the only axis drawing.
        axisLeft.setDrawAxisLine(false);
        xAxis.setDrawAxisLine(false);

        // In this logged-in setup, each tappable view gets a LineChartClickListener with its own
        // index from 0 to 4. setupView(false) gives the same five views indices 5 to 9.
        AppCompatTextView appCompatTextView = getTvScore18();
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvScore18");
        f_2.c0(appCompatTextView, new LineChartClickListener(this, 0));

        AppCompatTextView appCompatTextView2 = getTvScore18Holes();
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvScore18Holes");
        f_2.c0(appCompatTextView2, new LineChartClickListener(this, 1));

        AppCompatTextView appCompatTextView3 = getTvScore9();
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvScore9");
        f_2.c0(appCompatTextView3, new LineChartClickListener(this, 2));

        AppCompatTextView appCompatTextView4 = getTvScore9Holes();
        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "tvScore9Holes");
        f_2.c0(appCompatTextView4, new LineChartClickListener(this, 3));

        AppCompatButton btnRecordRound = getBtnRecordRound();
        Intrinsics.checkNotNullExpressionValue(btnRecordRound, "btnRecordRound");
        f_2.c0(btnRecordRound, new LineChartClickListener(this, 4));
    }

    /**
     * With login false, shows the no-data state, attaches handlers 5 to 9 to the four selector
     * labels and the record-round button, and makes that button visible. With login true, only the
     * logged-out text and image are hidden, and chart and button visibility are left to the
     * caller.
     */
    public final void setupView(boolean login) {
        if (!login) {
            showNoData();

            AppCompatTextView tvScore18 = getTvScore18();
            Intrinsics.checkNotNullExpressionValue(tvScore18, "tvScore18");
            f_2.c0(tvScore18, new LineChartClickListener(this, 5));
            AppCompatTextView tvScore18Holes = getTvScore18Holes();
            Intrinsics.checkNotNullExpressionValue(tvScore18Holes, "tvScore18Holes");
            f_2.c0(tvScore18Holes, new LineChartClickListener(this, 6));
            AppCompatTextView tvScore9 = getTvScore9();
            Intrinsics.checkNotNullExpressionValue(tvScore9, "tvScore9");
            f_2.c0(tvScore9, new LineChartClickListener(this, 7));
            AppCompatTextView tvScore9Holes = getTvScore9Holes();
            Intrinsics.checkNotNullExpressionValue(tvScore9Holes, "tvScore9Holes");
            f_2.c0(tvScore9Holes, new LineChartClickListener(this, 8));
            AppCompatButton btnRecordRound = getBtnRecordRound();
            Intrinsics.checkNotNullExpressionValue(btnRecordRound, "btnRecordRound");
            f_2.c0(btnRecordRound, new LineChartClickListener(this, 9));

            getBtnRecordRound().setVisibility(View.VISIBLE);
        } else {
            getTvNoDataLoggedOut().setVisibility(View.GONE);
            getIvLineChatNoData().setVisibility(View.GONE);
        }
    }
}
