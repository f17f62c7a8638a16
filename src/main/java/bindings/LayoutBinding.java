package bindings;

import android.view.View;

/**
 * Binding of a layout with a root and nine child views, kept in the order the view's lookups pass
 * them. The line chart graph passes record button, no-data image, chart, no-data text, logged-out
 * text and the four score labels; the location intro passes the bottom buttons, set button,
 * container, two answers, cancel, description, question and title.
 */
public final class LayoutBinding {
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;
    public final View seventh;
    public final View eighth;
    public final View ninth;

    public LayoutBinding(View root, View first, View second, View third, View fourth, View fifth,
            View sixth, View seventh, View eighth, View ninth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    public View getRoot() {
        return root;
    }
}
