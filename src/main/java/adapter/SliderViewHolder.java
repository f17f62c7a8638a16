/*
 * Holds one slider row: it keeps the ActivityBindingHolder, whose root becomes itemView. It also
 * keeps a lazy title view built from SwitchedAction, which the adapter's slider mode casts to
 * AppCompatTextView and fills.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.clubs.LazyUtils;
import app.slider.SwitchedAction;
import holders.ActivityBindingHolder;
import kotlin.Lazy;

public final class SliderViewHolder extends RecyclerView.ViewHolder {
    public final ActivityBindingHolder binding;
    public final Lazy titleView;

    public SliderViewHolder(ActivityBindingHolder binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.titleView = LazyUtils.lazy(new SwitchedAction(11, this));
    }
}
