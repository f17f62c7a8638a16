package adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.j1_2;

import app.ui.binding.DependencyFactory;

/**
 * Row holder for golf clubs. The binding's holder view must be a LinearLayout, since it is cast
 * here.
 */
public final class ClubViewHolder extends j1_2
{
    public final DependencyFactory binding;
    
    public ClubViewHolder(final DependencyFactory binding) {
        super((LinearLayout)binding.holder);
        this.binding = binding;
    }
}
