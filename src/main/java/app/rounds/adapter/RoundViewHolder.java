package app.rounds.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a rounds list: course name, date, strokes and the result against par, plus the view that
 * takes the row's clicks.
 */
public final class RoundViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView tvGolfCourseName;
    public final AppCompatTextView tvDateValue;
    public final AppCompatTextView tvStrokeValue;
    public final AppCompatTextView tvRoundTickerValue;
    public final View itemLayout;

    public RoundViewHolder(View root, AppCompatTextView tvGolfCourseName, AppCompatTextView tvDateValue, AppCompatTextView tvStrokeValue, AppCompatTextView tvRoundTickerValue, View itemLayout) {
        super(root);
        this.tvGolfCourseName = tvGolfCourseName;
        this.tvDateValue = tvDateValue;
        this.tvStrokeValue = tvStrokeValue;
        this.tvRoundTickerValue = tvRoundTickerValue;
        this.itemLayout = itemLayout;
    }
}
