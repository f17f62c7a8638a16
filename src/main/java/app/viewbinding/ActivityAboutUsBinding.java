package app.viewbinding;

import android.view.View;

/**
 * Binding of a panel with a root and four child views. first is the root; second to fifth hold
 * the children in the order the panel passes them (add-new-layups panel: add button, return
 * button, title, divider). The kind says which layout it was built for.
 */
public final class ActivityAboutUsBinding {
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final int kind;

    public ActivityAboutUsBinding(View first, View second, View third, View fourth, View fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    public View getRoot() {
        return first;
    }
}
