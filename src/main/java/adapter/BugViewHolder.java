package adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.j1_2;

import app.ui.binding.DependencyFactory;

/**
 * Row holder for bugs. The binding's holder view must be a ConstraintLayout, since it is cast
 * here.
 */
public final class BugViewHolder extends j1_2
{
    public final DependencyFactory binding;
    
    public BugViewHolder(final DependencyFactory binding) {
        super((ConstraintLayout)binding.holder);
        this.binding = binding;
    }
}
