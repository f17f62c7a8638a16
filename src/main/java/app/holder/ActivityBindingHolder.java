package app.holder;

import android.view.View;

/**
 * Activity binding made of the screen root and the binding of its content; content is cast by the
 * view providers to the content binding they expect.
 */
public final class ActivityBindingHolder {
    public final View root;
    public final Object content;

    public ActivityBindingHolder(View root, Object content) {
        this.root = root;
        this.content = content;
    }
}
