/*
 * Pager adapter with one page per entry of scoreList; each entry is a list drawn by a
 * MultiTypeAdapter in a horizontally scrolling grid. Binding a page first records its holder once
 * in holders3 and reports the position to the PageSelectionListener. Clicks inside the grid go to
 * the HoleSelectionListener given to each MultiTypeAdapter.
 */
package app.recordround;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapter.MultiTypeAdapter;

import kotlin.jvm.internal.Intrinsics;
import app.slider.BoundHolderAdapter;
import app.ui.binding.RecyclerListBinding;

import com.selrenix.precisionpro.R;

import java.util.ArrayList;
import java.util.List;

public final class ScorePagerAdapter extends BoundHolderAdapter {
    public final Context context;
    public final ArrayList<RoundRowViewHolder> holders3 = new ArrayList<>();
    public final PageSelectionListener listener;
    public final HoleSelectionListener pageListener;
    /**
     * Raw list whose entries must each be a List, because bindItem casts them.
     */
    public ArrayList scoreList;

    public ScorePagerAdapter(ArrayList arrayList, Context context, PageSelectionListener pageSelectionListener, HoleSelectionListener holeSelectionListener) {
        Intrinsics.checkNotNullParameter(arrayList, "scoreList");
        this.scoreList = arrayList;
        // Context is not checked here; a null one fails at bind time.
        this.context = context;
        this.listener = pageSelectionListener;
        this.pageListener = holeSelectionListener;
    }

    @Override
    public final int getItemCount() {
        return this.scoreList.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_score_vp, recyclerView, false);
        int id = R.id.rvScoreData;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvScoreData);
        if (recyclerView2 != null) {
            return new RoundRowViewHolder(new RecyclerListBinding((LinearLayout) inflate, recyclerView2, 1));
        }
        // A layout without rvScoreData fails here with the missing view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        RoundRowViewHolder roundRowViewHolder = (RoundRowViewHolder) holder;
        ArrayList<RoundRowViewHolder> arrayList = this.holders3;
        if (!arrayList.contains(roundRowViewHolder)) {
            arrayList.add(roundRowViewHolder);
        }
        // Called on every bind, not only when the user turns to the page.
        this.listener.onPageSelected(position);
        Object scores = this.scoreList.get(position);
        Intrinsics.checkNotNullExpressionValue(scores, "scoreList[position]");
        // A non-List entry throws ClassCastException here.
        List list = (List) scores;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        RecyclerListBinding binding = roundRowViewHolder.binding;
        // Span count 3 with orientation 0 (horizontal), not reversed: items fill three rows and
        // scroll sideways.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3, 0, false));
        // A fresh adapter on every bind; the previous page content is not reused.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(context, this.pageListener, list);
        binding.recyclerView.setAdapter(multiTypeAdapter);
    }
}
