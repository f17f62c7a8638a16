/*
 * Adapter base whose final onBindViewHolder runs the subclass's bindItem and then records that
 * holder by position, so subclasses bind only through bindItem.
 */
package app.slider;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BoundHolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Last holder bound at each adapter position
    public final SparseArray<RecyclerView.ViewHolder> holders = new SparseArray<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem(holder, position);
        // Stored after bindItem, so rebinding a position replaces its entry and a bind that throws
        // leaves the old entry.
        this.holders.put(position, holder);
    }

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);
}
