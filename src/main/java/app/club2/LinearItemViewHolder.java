/*
 * Row holder whose item view is a LinearLayout cast from the binding; the binding isn't stored, so
 * child views have to be found through itemView.
 */
package app.club2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.u_2;

public final class LinearItemViewHolder extends RecyclerView.ViewHolder {
    public LinearItemViewHolder(u_2 binding) {
        super((LinearLayout) binding.b);
    }
}
