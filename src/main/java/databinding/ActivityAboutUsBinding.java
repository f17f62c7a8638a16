package databinding;

import android.view.View;

/**
 * Binding shared by several small layouts: a root and four child slots, filled in the order each
 * layout's constructor call gives them. The named fields read those slots: header, btnGotIt,
 * firstButton and m hold the second argument; textView, secondButton and n the third; button and
 * o the fourth; titleText the fifth. The kind says which layout the binding was built for.
 */
public final class ActivityAboutUsBinding {
    public final View root;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public final Object header;
    public final Object btnGotIt;
    public final Object firstButton;
    public final Object m;
    public final Object textView;
    public final Object secondButton;
    public final Object n;
    public final Object button;
    public final Object o;
    public final Object titleText;
    /** The record flight data screen's names for the slots: second, third, fourth and fifth. */
    public final Object startView;
    public final Object centerView;
    public final Object titleView;
    public final Object endView;

    public ActivityAboutUsBinding(Object root, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.root = (View) root;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
        this.header = second;
        this.btnGotIt = second;
        this.firstButton = second;
        this.m = second;
        this.textView = third;
        this.secondButton = third;
        this.n = third;
        this.button = fourth;
        this.o = fourth;
        this.titleText = fifth;
        this.startView = second;
        this.centerView = third;
        this.titleView = fourth;
        this.endView = fifth;
    }

    public View getRoot() {
        return root;
    }
}
