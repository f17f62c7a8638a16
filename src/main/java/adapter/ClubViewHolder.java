/*
 * Club row holder whose itemView is the binding's LinearLayout; the binding keeps the abbreviation
 * and distance text views for binding.
 */
package adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DependencyFactory;

public final class ClubViewHolder extends RecyclerView.ViewHolder
{
    public final DependencyFactory binding;
    
    public ClubViewHolder(final DependencyFactory binding) {
        super((LinearLayout)binding.holder);
        this.binding = binding;
    }
}
