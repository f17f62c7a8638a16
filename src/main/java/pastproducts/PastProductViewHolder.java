package pastproducts;

import androidx.appcompat.widget.ItemBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of one past product registration; keeps the binding for the adapter.
 */
public final class PastProductViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public PastProductViewHolder(ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
