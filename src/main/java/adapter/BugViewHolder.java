/*
 * Bug row holder whose itemView is the binding's ConstraintLayout; the binding stays reachable for
 * the radio button and row layout.
 */
package adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DependencyFactory;

public final class BugViewHolder extends RecyclerView.ViewHolder
{
    public final DependencyFactory binding;
    
    public BugViewHolder(final DependencyFactory binding) {
        super((ConstraintLayout)binding.holder);
        this.binding = binding;
    }
}
