package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * The views of a small custom view's layout (the club shot view, variant 13; the slope settings
 * view, variant 14): the root and five children in layout order. The views read their children
 * through their own lazy lookups; this only keeps the found set together.
 */
public final class ViewGroupBinding {
    public final ViewGroup root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final int variant;

    public ViewGroupBinding(ViewGroup root, View first, View second, View third, View fourth, View fifth, int variant) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.variant = variant;
    }

    public ViewGroup getRoot() {
        return root;
    }
}
