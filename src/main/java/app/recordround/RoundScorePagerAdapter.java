/*
 * Pager adapter that shows a recorded round's scorecard as one or two pages, one per nine.
 * getItemCount allows a second page only when both nines have values. bindItem chooses which nine
 * each page shows and whether its table shows the toggle, and it remembers each bound holder once
 * in holders2.
 */
package app.recordround;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import app.scorecard.HoleClickListener;
import app.slider.BoundHolderAdapter;
import app.ui.binding.RecyclerListBinding;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Round;

import java.util.ArrayList;

public final class RoundScorePagerAdapter extends BoundHolderAdapter {
    public final Context context;
    public final ArrayList<RoundScoreViewHolder> holders2 = new ArrayList<>();
    public final HoleClickListener listener;
    public Round round;

    public RoundScorePagerAdapter(Round round, Context context, HoleClickListener holeClickListener) {
        Intrinsics.checkNotNullParameter(round, "round");
        Intrinsics.checkNotNullParameter(context, "context");
        this.round = round;
        this.context = context;
        this.listener = holeClickListener;
    }

    @Override
    public final int getItemCount() {
        // Two pages need both nines filled and a non-zero back-nine stroke total. For example,
        // both nines with values but 0 back-nine strokes gives one page.
        return (!this.round.isBack9HasValues() || !this.round.isFront9HasValues() || this.round.getBack9TotalStrokes() == 0) ? 1 : 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_recorded_score_vp, recyclerView, false);
        int id = R.id.rvRoundScoreTable;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvRoundScoreTable);
        if (recyclerView2 != null) {
            return new RoundScoreViewHolder(new RecyclerListBinding((LinearLayout) inflate, recyclerView2, 0));
        }
        // A layout missing rvRoundScoreTable fails here with the missing view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        RoundScoreViewHolder roundScoreViewHolder = (RoundScoreViewHolder) holder;
        ArrayList<RoundScoreViewHolder> arrayList = this.holders2;
        // Rebinding a recycled holder never adds it twice; holders are not removed here.
        if (!arrayList.contains(roundScoreViewHolder)) {
            arrayList.add(roundScoreViewHolder);
        }
        // Page 0 shows the front nine with the toggle when the front has values.
        if (position == 0 && this.round.isFront9HasValues()) {
            roundScoreViewHolder.bindHoles(this.round.getFront9HolesData(), this.context, this.listener, true);
        } else if (position != 0 || this.round.isFront9HasValues()) {
            roundScoreViewHolder.bindHoles(this.round.getBack9HolesData(), this.context, this.listener, false);
        } else {
            roundScoreViewHolder.bindHoles(this.round.getBack9HolesData(), this.context, this.listener, true);
        }
    }
}
