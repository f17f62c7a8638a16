package app.club.flight;

import androidx.recyclerview.widget.RecyclerView;

import app.clubs.LazyUtils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import kotlin.Lazy;

/**
 * Holds one club row. Each view is looked up only when its Lazy is first read.
 */
public final class ClubViewHolder extends RecyclerView.ViewHolder {
    public final androidx.appcompat.widget.v_2 binding;
    public final ShotViewHolderCallbacks adapter;
    public final Lazy titleView;
    public final Lazy subtitleView;
    public final Lazy dateView;
    public final Lazy scoreView;
    public final Lazy actionView;

    public ClubViewHolder(androidx.appcompat.widget.v_2 binding, ShotViewHolderCallbacks adapter) {
        // Throws ClassCastException unless binding.l is a SwipeRevealLayout.
        super((SwipeRevealLayout) binding.l);
        this.binding = binding;
        this.adapter = adapter;
        // Indices 0 to 4 pick which view ClubViewLookup resolves. A new field needs a new index
        // that the lookup handles.
        titleView = LazyUtils.createLazy(new ClubViewLookup(this, 0));
        subtitleView = LazyUtils.createLazy(new ClubViewLookup(this, 1));
        dateView = LazyUtils.createLazy(new ClubViewLookup(this, 2));
        scoreView = LazyUtils.createLazy(new ClubViewLookup(this, 3));
        actionView = LazyUtils.createLazy(new ClubViewLookup(this, 4));
    }
}
