/*
 * Holds one shot row for a RecyclerView: the row binding, a callbacks object, and five views that
 * are each resolved only on first access by a CountViewProvider given this holder and an index.
 */
package app.club.flight;

import androidx.recyclerview.widget.RecyclerView;

import app.clubs.LazyUtils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import kotlin.Lazy;

public final class ClubViewHolder extends RecyclerView.ViewHolder {
    public final RowShotsBinding binding;
    public final ShotViewHolderCallbacks adapter;
    public final Lazy deleteView;
    public final Lazy swipeLayout;
    public final Lazy distanceView;
    public final Lazy golfCourseNameView;
    public final Lazy holeNumberView;

    public ClubViewHolder(RowShotsBinding binding, ShotViewHolderCallbacks adapter) {
        // The binding's root becomes this holder's itemView, so the binding must already be
        // inflated when the holder is constructed.
        super(binding.root);
        this.binding = binding;
        this.adapter = adapter;
        // Indices 0 to 4 pick which view CountViewProvider resolves. A new field needs a new index
        // that the lookup handles.
        deleteView = LazyUtils.lazy(new CountViewProvider(this, 0));
        swipeLayout = LazyUtils.lazy(new CountViewProvider(this, 1));
        distanceView = LazyUtils.lazy(new CountViewProvider(this, 2));
        golfCourseNameView = LazyUtils.lazy(new CountViewProvider(this, 3));
        holeNumberView = LazyUtils.lazy(new CountViewProvider(this, 4));
    }
}
