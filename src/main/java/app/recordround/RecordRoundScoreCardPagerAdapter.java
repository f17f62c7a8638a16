package app.recordround;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrenix.precisionpro.data.models.Round;

import app.scorecard.HoleClickListener;
import app.slider.BoundHolderAdapter;

/**
 * Pages of the record-round score card: one page per nine with values (front, then back), as
 * RoundScorePagerAdapter lays them out. Taps on a hole go to the listener.
 */
public final class RecordRoundScoreCardPagerAdapter extends BoundHolderAdapter {
    public final RoundScorePagerAdapter pages;

    public RecordRoundScoreCardPagerAdapter(Round round, Context context, HoleClickListener listener) {
        this.pages = new RoundScorePagerAdapter(round, context, listener);
    }

    @Override
    public final int getItemCount() {
        return pages.getItemCount();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return pages.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        pages.bindItem(holder, position);
    }
}
