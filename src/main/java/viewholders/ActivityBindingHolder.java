package viewholders;

import android.view.View;

/**
 * Activity binding made of the screen root and the binding of its form content; binding is cast by
 * the view providers to the content binding they expect.
 */
public final class ActivityBindingHolder {
    public final View root;
    public final Object binding;

    public ActivityBindingHolder(View root, Object binding) {
        this.root = root;
        this.binding = binding;
    }
}
