package bindings;

import android.view.View;

/**
 * Binding of a small layout with a root and four child views, kept in the order the view's
 * lookups pass them (for the tab view: active bubble, icon, text, underline). The kind says
 * which layout it was built for.
 */
public final class ActivityAboutUsBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final int kind;

    public ActivityAboutUsBinding(View root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
