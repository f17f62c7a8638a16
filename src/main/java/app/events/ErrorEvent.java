/*
 * Holds a reference to each view of one inflated bar chart layout, so callers reach every view
 * through a public field instead of looking it up. All fields are final and are set once by the
 * constructor. getRoot returns the outer LinearLayout, which is the view a caller attaches to a
 * parent.
 */
package app.events;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Binding of the putts bar chart layout (layout_bar_chart_graph): the chart, its record-round
 * button, the no-data image and texts, and the 18-hole and 9-hole toggle labels.
 */
public final class ErrorEvent {
    public final LinearLayout root;
    public final BarChart barChart;
    public final AppCompatButton btnRecordRound;
    public final AppCompatImageView ivBarChatNoData;
    public final AppCompatTextView tvNoDataBarChart;
    public final AppCompatTextView tvNoDataLoggedOut;
    public final AppCompatTextView tvPutts18;
    public final AppCompatTextView tvPutts18Holes;
    public final AppCompatTextView tvPutts9;
    public final AppCompatTextView tvPutts9Holes;

    /**
     * The views are taken in the same order as the fields are declared. None of them is checked
     * for null, so a missing view is stored as null.
     */
    public ErrorEvent(LinearLayout root, BarChart barChart, AppCompatButton btnRecordRound,
            AppCompatImageView ivBarChatNoData, AppCompatTextView tvNoDataBarChart,
            AppCompatTextView tvNoDataLoggedOut, AppCompatTextView tvPutts18,
            AppCompatTextView tvPutts18Holes, AppCompatTextView tvPutts9,
            AppCompatTextView tvPutts9Holes) {
        this.root = root;
        this.barChart = barChart;
        this.btnRecordRound = btnRecordRound;
        this.ivBarChatNoData = ivBarChatNoData;
        this.tvNoDataBarChart = tvNoDataBarChart;
        this.tvNoDataLoggedOut = tvNoDataLoggedOut;
        this.tvPutts18 = tvPutts18;
        this.tvPutts18Holes = tvPutts18Holes;
        this.tvPutts9 = tvPutts9;
        this.tvPutts9Holes = tvPutts9Holes;
    }

    /**
     * Returns the same LinearLayout object that was given to the constructor, not a copy.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
