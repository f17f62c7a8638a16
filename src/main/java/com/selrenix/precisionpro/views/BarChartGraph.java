/*
 * Shows putts statistics as a bar chart with 9-hole and 18-hole toggles, an empty state and a
 * logged-out state. The constructor inflates the layout, checks all nine children, stores them in
 * a binding and wraps each in a lazy accessor that the private getters read. setupListener has to
 * run before data arrives: it creates the MineralBarChartController, attaches the chart and its
 * context, styles the chart and gives the toggles and record-round button their click handlers.
 * setPuttsData, also reachable as setData, then highlights the chosen toggle and either feeds the
 * list to the controller or shows the empty state, while setupView(false) switches the view to the
 * logged-out state.
 */
package com.selrenix.precisionpro.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.DashPathEffect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.events.ErrorEvent;

import app.chart.MineralBarChartController;

import com.bumptech.glide.f_2;
import com.github.mikephil.charting.charts.BarChart;
import com.selrenix.precisionpro.R;

import kotlin.Lazy;


import java.util.List;


import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;



import app.obrarix.BarChartViewAccessor;
import app.obrarix.BarChartClickHandler;
import app.obrarix.ClubAdapterListener;

import app.ui.ViewFinder;

import app.clubs.LazyUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BarChartGraph extends FrameLayout {
    public static final int initialState = 0;
    /**
     * Stored by setupListener and not read elsewhere in this class; it stays null until
     * setupListener runs.
     */
    public ClubAdapterListener listener;
    /**
     * Created fresh by each setupListener call; while it is null, setPuttsData cannot draw a
     * non-empty list and shows the empty state instead.
     */
    public MineralBarChartController barChartHelper;
    /**
     * Holds the root and the nine children in the order they are looked up in the constructor.
     */
    public final ErrorEvent binding;
    /**
     * Each of these lazy views is built from a BarChartViewAccessor whose index, 0 to 8, follows
     * the order of these field declarations, and is read only through the matching private getter.
     */
    public final Lazy barChart;
    public final Lazy btnRecordRound;
    public final Lazy ivBarChatNoData;
    public final Lazy tvNoDataBarChart;
    public final Lazy tvNoDataLoggedOut;
    public final Lazy tvPutts18;
    public final Lazy tvPutts18Holes;
    public final Lazy tvPutts9;
    public final Lazy tvPutts9Holes;

    /**
     * Passing 0 as the default style attribute to the FrameLayout constructor means no theme
     * default style is looked up for this view.
     */
    public BarChartGraph(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot false and then added explicitly, so inflate is the layout's
        // LinearLayout root, which the binding cast below relies on.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_bar_chart_graph, this, false);
        addView(inflate);
        // i always holds the id of the lookup in progress, so the exception at the end names the
        // first missing child; if every view up to tvPutts9 is present but tvPutts9Holes is not,
        // the message names tvPutts9Holes.
        int i = R.id.barChart;
        BarChart barChart = (BarChart) ViewFinder.findChildView(inflate, R.id.barChart);
        if (barChart != null) {
            i = R.id.btnRecordRound;
            AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildView(inflate, R.id.btnRecordRound);
            if (appCompatButton != null) {
                i = R.id.ivBarChatNoData;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(inflate, R.id.ivBarChatNoData);
                if (appCompatImageView != null) {
                    i = R.id.tvNoDataBarChart;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(inflate, R.id.tvNoDataBarChart);
                    if (appCompatTextView != null) {
                        i = R.id.tvNoDataLoggedOut;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildView(inflate, R.id.tvNoDataLoggedOut);
                        if (appCompatTextView2 != null) {
                            i = R.id.tvPutts18;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildView(inflate, R.id.tvPutts18);
                            if (appCompatTextView3 != null) {
                                i = R.id.tvPutts18Holes;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildView(inflate, R.id.tvPutts18Holes);
                                if (appCompatTextView4 != null) {
                                    i = R.id.tvPutts9;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findChildView(inflate, R.id.tvPutts9);
                                    if (appCompatTextView5 != null) {
                                        i = R.id.tvPutts9Holes;
                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewFinder.findChildView(inflate, R.id.tvPutts9Holes);
                                        if (appCompatTextView6 != null) {
                                            // The binding is built only after every lookup has
                                            // succeeded, so it never holds a null child.
                                            this.binding = new ErrorEvent((LinearLayout) inflate, barChart, appCompatButton, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
                                            this.barChart = LazyUtils.lazy(new BarChartViewAccessor(this, 0));
                                            this.btnRecordRound = LazyUtils.lazy(new BarChartViewAccessor(this, 1));
                                            this.ivBarChatNoData = LazyUtils.lazy(new BarChartViewAccessor(this, 2));
                                            this.tvNoDataBarChart = LazyUtils.lazy(new BarChartViewAccessor(this, 3));
                                            this.tvNoDataLoggedOut = LazyUtils.lazy(new BarChartViewAccessor(this, 4));
                                            this.tvPutts18 = LazyUtils.lazy(new BarChartViewAccessor(this, 5));
                                            this.tvPutts18Holes = LazyUtils.lazy(new BarChartViewAccessor(this, 6));
                                            this.tvPutts9 = LazyUtils.lazy(new BarChartViewAccessor(this, 7));
                                            this.tvPutts9Holes = LazyUtils.lazy(new BarChartViewAccessor(this, 8));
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The getters below all follow this pattern: getValue on the matching Lazy, then a cast to the
     * widget type the layout declares.
     */
    private final BarChart getBarChart() {
        return (BarChart) this.barChart.getValue();
    }

    private final AppCompatButton getBtnRecordRound() {
        return (AppCompatButton) this.btnRecordRound.getValue();
    }

    private final AppCompatImageView getIvBarChatNoData() {
        return (AppCompatImageView) this.ivBarChatNoData.getValue();
    }

    private final AppCompatTextView getTvNoDataBarChart() {
        return (AppCompatTextView) this.tvNoDataBarChart.getValue();
    }

    private final AppCompatTextView getTvNoDataLoggedOut() {
        return (AppCompatTextView) this.tvNoDataLoggedOut.getValue();
    }

    private final AppCompatTextView getTvPutts18() {
        return (AppCompatTextView) this.tvPutts18.getValue();
    }

    private final AppCompatTextView getTvPutts18Holes() {
        return (AppCompatTextView) this.tvPutts18Holes.getValue();
    }

    private final AppCompatTextView getTvPutts9() {
        return (AppCompatTextView) this.tvPutts9.getValue();
    }

    private final AppCompatTextView getTvPutts9Holes() {
        return (AppCompatTextView) this.tvPutts9Holes.getValue();
    }

    /**
     * performClick runs the click listener currently set on tvPutts9Holes exactly as a tap would,
     * and does nothing beyond the click feedback if none is set.
     */
    public final void triggerPutts9Holes() {
        getTvPutts9Holes().performClick();
    }

    /** The putts under the name the custom report screen's observer calls. */
    public final void setData(List list, boolean isNineHoles) {
        setPuttsData(list, isNineHoles);
    }

    /**
     * list must not be null, since checkNotNullParameter throws otherwise. For example,
     * isNineHoles true with a two-entry list clears the logged-out views, selects the 9-hole
     * labels, stores the list in the controller, redraws and shows the chart.
     */
    public final void setPuttsData(List list, boolean isNineHoles) {
        Intrinsics.checkNotNullParameter(list, "puttsValues");
        // Running setupView(true) first hides the logged-out text and image, so a successful draw
        // leaves only the chart visible; the empty path shows them again.
        setupView(true);
        if (isNineHoles) {
            // The toggle is highlighted before the data is checked, so the requested hole count
            // stays selected even when the list is empty or drawing fails.
            selectPutts9();
            // Any Exception thrown while storing or drawing the values, including the
            // missing-controller case below, becomes the empty state instead of propagating.
            try {
                // An empty list never reaches the controller, so its previous values stay as they
                // were behind the hidden chart.
                if (list.isEmpty()) {
                    showNoData();
                } else {
                    MineralBarChartController mineralBarChartController = this.barChartHelper;
                    if (mineralBarChartController != null) {
                        // values is assigned before updateChart is called, so the redraw happens
                        // after the new list is in place.
                        mineralBarChartController.values = list;
                        if (mineralBarChartController != null) {
                            mineralBarChartController.updateChart();
                            // 8 is View.GONE and 0 is View.VISIBLE: the separate no-data text is
                            // hidden and the chart shown.
                            getTvNoDataBarChart().setVisibility(8);
                            getBarChart().setVisibility(0);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("barChartHelper");
                        throw null;
                    }
                    // Reached when setupListener has never run;
                    // UninitializedPropertyAccessException is a RuntimeException, so the catch
                    // below turns it into the empty state rather than a crash, and the throw null
                    // after it never executes.
                    Intrinsics.throwUninitializedPropertyAccessException("barChartHelper");
                    throw null;
                }
            } catch (Exception unused) {
                showNoData();
            }
        } else {
            // The 18-hole branch repeats the 9-hole branch step for step, differing only in which
            // toggle pair is highlighted.
            selectPutts18();
            try {
                if (list.isEmpty()) {
                    showNoData();
                } else {
                    MineralBarChartController mineralBarChartController2 = this.barChartHelper;
                    if (mineralBarChartController2 != null) {
                        mineralBarChartController2.values = list;
                        if (mineralBarChartController2 != null) {
                            mineralBarChartController2.updateChart();
                            getTvNoDataBarChart().setVisibility(8);
                            getBarChart().setVisibility(0);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("barChartHelper");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("barChartHelper");
                    throw null;
                }
            } catch (Exception unused2) {
                // Same fallback as the 9-hole branch: the 18-hole toggle stays highlighted while
                // the empty state is shown.
                showNoData();
            }
        }
    }

    /**
     * The empty state hides the chart and also tvNoDataBarChart, and shows tvNoDataLoggedOut with
     * the image, so the same text and image serve both the logged-out and the no-data cases.
     */
    public final void showNoData() {
        getBarChart().setVisibility(8);
        getTvNoDataBarChart().setVisibility(8);
        getTvNoDataLoggedOut().setVisibility(0);
        getIvBarChatNoData().setVisibility(0);
    }

    /**
     * Marks 18 holes as selected by giving its label pair the dark text colour and the 9-hole pair
     * the subtitle colour; selectPutts9 is the mirror image, and neither reloads data.
     */
    public final void selectPutts18() {
        getTvPutts18().setTextColor(getContext().getColor(R.color.colorBlackText));
        getTvPutts9().setTextColor(getContext().getColor(R.color.colorTextSubTitleProfile));
        getTvPutts18Holes().setTextColor(getContext().getColor(R.color.colorBlackText));
        getTvPutts9Holes().setTextColor(getContext().getColor(R.color.colorTextSubTitleProfile));
    }

    public final void selectPutts9() {
        getTvPutts18().setTextColor(getContext().getColor(R.color.colorTextSubTitleProfile));
        getTvPutts9().setTextColor(getContext().getColor(R.color.colorBlackText));
        getTvPutts18Holes().setTextColor(getContext().getColor(R.color.colorTextSubTitleProfile));
        getTvPutts9Holes().setTextColor(getContext().getColor(R.color.colorBlackText));
    }

    /**
     * Must run before setPuttsData can draw: it builds a new controller, binds it to this view's
     * chart and context and configures the chart. Calling it again replaces the controller, so
     * values stored in the old one are not carried over.
     */
    public final void setupListener(ClubAdapterListener clubAdapterListener) {
        Intrinsics.checkNotNullParameter(clubAdapterListener, "listener");
        this.listener = clubAdapterListener;
        MineralBarChartController mineralBarChartController = new MineralBarChartController();
        this.barChartHelper = mineralBarChartController;
        BarChart barChart = getBarChart();
        Intrinsics.checkNotNullExpressionValue(barChart, "barChart");
        // barChart and context are assigned before any styling because every step below reads them
        // back from the controller.
        mineralBarChartController.barChart = barChart;
        Context context = barChart.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "barChart.context");
        mineralBarChartController.context = context;
        // Each nested null check below rereads the controller's barChart or context, both set a
        // few statements earlier, so the throw branches at the end are reached only if one of them
        // is null at that point.
        Chart chartViewBase = mineralBarChartController.barChart;
        if (chartViewBase != null) {
            // The chart library's own no-data message becomes the no_data string in light grey; it
            // is drawn when the chart is visible but holds no data.
            chartViewBase.setNoDataText(context.getString(R.string.no_data));
            Chart chartViewBase2 = mineralBarChartController.barChart;
            if (chartViewBase2 != null) {
                Context context2 = mineralBarChartController.context;
                if (context2 != null) {
                    chartViewBase2.setNoDataTextColor(context2.getColor(R.color.colorLightGray));
                    BarLineChartBase axisChartBase = mineralBarChartController.barChart;
                    if (axisChartBase != null) {
                        // The number of left-axis labels comes from the controller's
                        // getLabelCount.
                        axisChartBase.getAxisLeft().setLabelCount(mineralBarChartController.getLabelCount());
                        BarChart barChart2 = mineralBarChartController.barChart;
                        if (barChart2 != null) {
                            // Bar shadows are off, and each bar's value label is drawn above the
                            // bar rather than inside it.
                            barChart2.setDrawBarShadow(false);
                            BarChart barChart3 = mineralBarChartController.barChart;
                            if (barChart3 != null) {
                                barChart3.setDrawValueAboveBar(true);
                                Chart chartViewBase3 = mineralBarChartController.barChart;
                                if (chartViewBase3 != null) {
                                    // Disabling the description removes the library's description
                                    // label from the chart.
                                    chartViewBase3.getDescription().setEnabled(false);
                                    BarLineChartBase axisChartBase2 = mineralBarChartController.barChart;
                                    if (axisChartBase2 != null) {
                                        // No filled grid background is drawn behind the bars.
                                        axisChartBase2.setDrawGridBackground(false);
                                        BarChart barChart4 = mineralBarChartController.barChart;
                                        if (barChart4 != null) {
                                            barChart4.setDrawValueAboveBar(true);
                                            BarLineChartBase axisChartBase3 = mineralBarChartController.barChart;
                                            if (axisChartBase3 != null) {
                                                AxisBase axisRight = axisChartBase3.getAxisRight();
                                                Context context3 = mineralBarChartController.context;
                                                if (context3 != null) {
                                                    axisRight.setGridColor(context3.getColor(R.color.transparent));
                                                    BarLineChartBase axisChartBase4 = mineralBarChartController.barChart;
                                                    if (axisChartBase4 != null) {
                                                        AxisBase axisLeft = axisChartBase4.getAxisLeft();
                                                        Context context4 = mineralBarChartController.context;
                                                        if (context4 != null) {
                                                            axisLeft.setGridColor(context4.getColor(R.color.transparent));
                                                            Chart chartViewBase4 = mineralBarChartController.barChart;
                                                            if (chartViewBase4 != null) {
                                                                // The controller itself receives the chart's
                                                                // value-selection callbacks, so taps on bars are
                                                                // handled there.
                                                                chartViewBase4.setOnChartValueSelectedListener(mineralBarChartController);
                                                                BarLineChartBase axisChartBase5 = mineralBarChartController.barChart;
                                                                if (axisChartBase5 != null) {
                                                                    // Pinch zoom is off here, and all scaling is
                                                                    // switched off a few steps later.
                                                                    axisChartBase5.setPinchZoom(false);
                                                                    BarChart barChart5 = mineralBarChartController.barChart;
                                                                    if (barChart5 != null) {
                                                                        barChart5.setDrawBarShadow(false);
                                                                        BarLineChartBase axisChartBase6 = mineralBarChartController.barChart;
                                                                        if (axisChartBase6 != null) {
                                                                            axisChartBase6.setDrawGridBackground(false);
                                                                            Chart chartViewBase5 = mineralBarChartController.barChart;
                                                                            if (chartViewBase5 != null) {
                                                                                // The x axis sits below the bars; text colour 0 is
                                                                                // fully transparent ARGB, so its labels are laid out
                                                                                // but not visible, and its vertical grid lines are
                                                                                // off.
                                                                                XAxis xAxis = chartViewBase5.getXAxis();
                                                                                Intrinsics.checkNotNullExpressionValue(xAxis, "barChart.xAxis");
                                                                                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                                                                xAxis.setTextColor(0);
                                                                                xAxis.setDrawGridLines(false);
                                                                                BarLineChartBase axisChartBase7 = mineralBarChartController.barChart;
                                                                                if (axisChartBase7 != null) {
                                                                                    // Left-axis grid lines are off, leaving the right
                                                                                    // axis to draw the horizontal grid.
                                                                                    axisChartBase7.getAxisLeft().setDrawGridLines(false);
                                                                                    Chart chartViewBase6 = mineralBarChartController.barChart;
                                                                                    if (chartViewBase6 != null) {
                                                                                        // A zero-millisecond Y animation makes the bars
                                                                                        // appear at full height at once.
                                                                                        chartViewBase6.animateY(0);
                                                                                        Chart chartViewBase7 = mineralBarChartController.barChart;
                                                                                        if (chartViewBase7 != null) {
                                                                                            // The legend is disabled, so no series label or
                                                                                            // colour key is drawn.
                                                                                            chartViewBase7.getLegend().setEnabled(false);
                                                                                            BarLineChartBase axisChartBase8 = mineralBarChartController.barChart;
                                                                                            if (axisChartBase8 != null) {
                                                                                                // With scaling disabled on both axes as well as
                                                                                                // pinch zoom, no gesture changes the chart's zoom.
                                                                                                axisChartBase8.setScaleEnabled(false);
                                                                                                BarLineChartBase axisChartBase9 = mineralBarChartController.barChart;
                                                                                                if (axisChartBase9 != null) {
                                                                                                    YAxis axisRight2 = axisChartBase9.getAxisRight();
                                                                                                    Intrinsics.checkNotNullExpressionValue(axisRight2, "barChart.axisRight");
                                                                                                    // The right axis draws its horizontal grid as
                                                                                                    // 10-pixel dashes with 10-pixel gaps, starting at
                                                                                                    // phase 0, and its labels use the transparent colour
                                                                                                    // 0.
                                                                                                    axisRight2.setGridDashedLine(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
                                                                                                    axisRight2.setDrawGridLines(true);
                                                                                                    axisRight2.setTextColor(0);
                                                                                                    // spaceTop is a percentage of the axis range added
                                                                                                    // above the tallest bar, and the minimum pins the
                                                                                                    // bottom at zero: with a highest value of 30, the
                                                                                                    // range 0 to 30 gets 1.5 of headroom, so the axis
                                                                                                    // reaches about 31.5.
                                                                                                    axisRight2.setSpaceTop(5.0f);
                                                                                                    axisRight2.setAxisMinimum(0.0f);
                                                                                                    BarLineChartBase axisChartBase10 = mineralBarChartController.barChart;
                                                                                                    if (axisChartBase10 != null) {
                                                                                                        ComponentBase axisLeft2 = axisChartBase10.getAxisLeft();
                                                                                                        // getClass() here only forces a NullPointerException
                                                                                                        // if the left axis were null, before its x offset is
                                                                                                        // set to 20 dp.
                                                                                                        axisLeft2.getClass();
                                                                                                        axisLeft2.setXOffset(20.0f);
                                                                                                        // Handler indices 0 to 4 go with tvPutts18,
                                                                                                        // tvPutts18Holes, tvPutts9, tvPutts9Holes and
                                                                                                        // btnRecordRound in that order; setupView(false)
                                                                                                        // uses 5 to 9 for the same five views.
                                                                                                        AppCompatTextView tvPutts18 = getTvPutts18();
                                                                                                        Intrinsics.checkNotNullExpressionValue(tvPutts18, "tvPutts18");
                                                                                                        f_2.c0(tvPutts18, new BarChartClickHandler(this, 0));
                                                                                                        AppCompatTextView tvPutts18Holes = getTvPutts18Holes();
                                                                                                        Intrinsics.checkNotNullExpressionValue(tvPutts18Holes, "tvPutts18Holes");
                                                                                                        f_2.c0(tvPutts18Holes, new BarChartClickHandler(this, 1));
                                                                                                        AppCompatTextView tvPutts9 = getTvPutts9();
                                                                                                        Intrinsics.checkNotNullExpressionValue(tvPutts9, "tvPutts9");
                                                                                                        f_2.c0(tvPutts9, new BarChartClickHandler(this, 2));
                                                                                                        AppCompatTextView tvPutts9Holes = getTvPutts9Holes();
                                                                                                        Intrinsics.checkNotNullExpressionValue(tvPutts9Holes, "tvPutts9Holes");
                                                                                                        f_2.c0(tvPutts9Holes, new BarChartClickHandler(this, 3));
                                                                                                        AppCompatButton btnRecordRound = getBtnRecordRound();
                                                                                                        Intrinsics.checkNotNullExpressionValue(btnRecordRound, "btnRecordRound");
                                                                                                        f_2.c0(btnRecordRound, new BarChartClickHandler(this, 4));
                                                                                                        return;
                                                                                                    }
                                                                                                    // Each throw branch names the controller field found
                                                                                                    // null; setupListener has no try block, so these
                                                                                                    // exceptions reach the caller, and the throw null
                                                                                                    // lines never run because Intrinsics throws first.
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                                                                                throw null;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("context");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("barChart");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("barChart");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("barChart");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("barChart");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("barChart");
            throw null;
        }
        // Reached only when the controller's barChart is null at the very first check, right after
        // it was assigned.
        Intrinsics.throwUninitializedPropertyAccessException("barChart");
        throw null;
    }

    /**
     * With loggedIn false, the view shows the empty state, gives the five clickable views the
     * handlers numbered 5 to 9 and makes the record-round button visible.
     */
    public final void setupView(boolean loggedIn) {
        if (!loggedIn) {
            showNoData();
            AppCompatTextView tvPutts18 = getTvPutts18();
            Intrinsics.checkNotNullExpressionValue(tvPutts18, "tvPutts18");
            f_2.c0(tvPutts18, new BarChartClickHandler(this, 5));
            AppCompatTextView tvPutts18Holes = getTvPutts18Holes();
            Intrinsics.checkNotNullExpressionValue(tvPutts18Holes, "tvPutts18Holes");
            f_2.c0(tvPutts18Holes, new BarChartClickHandler(this, 6));
            AppCompatTextView tvPutts9 = getTvPutts9();
            Intrinsics.checkNotNullExpressionValue(tvPutts9, "tvPutts9");
            f_2.c0(tvPutts9, new BarChartClickHandler(this, 7));
            AppCompatTextView tvPutts9Holes = getTvPutts9Holes();
            Intrinsics.checkNotNullExpressionValue(tvPutts9Holes, "tvPutts9Holes");
            f_2.c0(tvPutts9Holes, new BarChartClickHandler(this, 8));
            AppCompatButton btnRecordRound = getBtnRecordRound();
            Intrinsics.checkNotNullExpressionValue(btnRecordRound, "btnRecordRound");
            f_2.c0(btnRecordRound, new BarChartClickHandler(this, 9));
            // The record-round button is made visible only here; nothing in this class hides it
            // again.
            getBtnRecordRound().setVisibility(0);
            return;
        }
        // With loggedIn true, only the logged-out text and image are hidden; the chart, the
        // no-data text, the handlers and the record-round button keep their current state until
        // setPuttsData adjusts the chart and text.
        getTvNoDataLoggedOut().setVisibility(8);
        getIvBarChatNoData().setVisibility(8);
    }
}
