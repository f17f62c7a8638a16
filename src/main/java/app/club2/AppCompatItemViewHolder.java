/*
 * Row holder built from a binding: the item view RecyclerView needs comes from that binding, and
 * the binding stays in a field for later updates.
 */
package app.club2;

import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView;

public final class AppCompatItemViewHolder extends RecyclerView.ViewHolder {
    public final v_2 binding;

    public AppCompatItemViewHolder(v_2 binding) {
        super(binding.e());
        this.binding = binding;
    }
}
