/*
 * Row holder for search results: its item view is a LinearLayout taken from the binding, and the
 * binding is kept for later updates.
 */
package app.searchcourse;

import android.widget.LinearLayout;

import androidx.appcompat.widget.t2_2;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchItemViewHolder extends RecyclerView.ViewHolder {
    public final t2_2 binding;

    public SearchItemViewHolder(t2_2 binding) {
        super((LinearLayout) binding.l);
        this.binding = binding;
    }
}
