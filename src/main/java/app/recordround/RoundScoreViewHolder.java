/*
 * Holds one scorecard page and fills its table with a given set of holes.
 */
package app.recordround;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.scorecard.HoleClickListener;
import app.ui.binding.RecyclerListBinding;

import com.selrenix.precisionpro.data.models.Hole;

import scorecard.ScoreAdapter;

public final class RoundScoreViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerListBinding binding;
    public ScoreAdapter scoreAdapter;

    public RoundScoreViewHolder(RecyclerListBinding recyclerListBinding) {
        // The binding's root becomes the holder's item view.
        super(recyclerListBinding.root);
        this.binding = recyclerListBinding;
    }

    /**
     * Each call builds a new ScoreAdapter with an empty array and attaches it, then sets the holes
     * and showToggle and notifies. A rebind therefore replaces the previous adapter rather than
     * updating it, and scoreAdapter always refers to the latest one.
     */
    public final void bindHoles(Hole[] holeArr, Context context, HoleClickListener holeClickListener, boolean showToggle) {
        Intrinsics.checkNotNullParameter(holeArr, "holesData");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(holeClickListener, "roundScoreAdapterListener");
        ScoreAdapter scoreAdapter = new ScoreAdapter(context, new Hole[0], holeClickListener);
        this.scoreAdapter = scoreAdapter;
        this.binding.recyclerView.setAdapter(scoreAdapter);
        ScoreAdapter scoreAdapter2 = this.scoreAdapter;
        if (scoreAdapter2 != null) {
            scoreAdapter2.data = holeArr;
            scoreAdapter2.showToggle = showToggle;
            scoreAdapter2.notifyDataSetChanged();
        }
    }
}
