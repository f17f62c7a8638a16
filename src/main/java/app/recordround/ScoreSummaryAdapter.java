package app.recordround;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.slider.BoundHolderAdapter;

/**
 * Score card pages of the round summary: one page per entry of scoreList (a list of holes each),
 * laid out as ScorePagerAdapter does. Assign scoreList and call notifyDataSetChanged to refresh.
 */
public final class ScoreSummaryAdapter extends BoundHolderAdapter {
    public ArrayList scoreList;
    public final ScorePagerAdapter pages;

    public ScoreSummaryAdapter(ArrayList scoreList, Context context, PageSelectionListener pageListener, HoleSelectionListener holeListener) {
        this.scoreList = scoreList;
        this.pages = new ScorePagerAdapter(scoreList, context, pageListener, holeListener);
    }

    @Override
    public final int getItemCount() {
        pages.scoreList = scoreList;
        return pages.getItemCount();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return pages.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        pages.scoreList = scoreList;
        pages.bindItem(holder, position);
    }
}
